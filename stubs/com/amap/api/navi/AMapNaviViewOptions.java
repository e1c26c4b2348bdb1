// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. The options are kept.
package com.amap.api.navi;

/**
 * Options are kept with no getters and change nothing drawn, unlike the SDK, whose navigation view
 * draws by them.
 */
public class AMapNaviViewOptions {
    boolean afterRouteAutoGray;
    boolean naviNight;
    boolean autoChangeZoom;
    boolean trafficBarEnabled;
    boolean layoutVisible = true;
    boolean trafficLine;
    boolean trafficLayerEnabled;
    int leaderLineColor;
    boolean autoDisplayOverview;

    public void setAfterRouteAutoGray(boolean enabled) {
        afterRouteAutoGray = enabled;
    }

    public void setNaviNight(boolean night) {
        naviNight = night;
    }

    public void setAutoChangeZoom(boolean enabled) {
        autoChangeZoom = enabled;
    }

    public void setTrafficBarEnabled(boolean enabled) {
        trafficBarEnabled = enabled;
    }

    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public void setTrafficLayerEnabled(boolean enabled) {
        trafficLayerEnabled = enabled;
    }

    public void setLeaderLineEnabled(int color) {
        leaderLineColor = color;
    }

    public void setAutoDisplayOverview(boolean enabled) {
        autoDisplayOverview = enabled;
    }
}
