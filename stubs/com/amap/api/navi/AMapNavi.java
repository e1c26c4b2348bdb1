// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. Routing and guidance run in
// memory on the main looper. Road model: from the start along its latitude to the destination's longitude, then
// along that longitude to the destination (one left or right turn; straight when a leg is under 10 m). Adding a
// listener reports onInitNaviSuccess. calculateDriveRoute needs a start and an end (else onCalculateRouteFailure
// with code 2) and reports onCalculateRouteSuccess (route ids, then the result). startNavi(2) drives the route at
// the emulator speed (default 60 km/h); any other type follows the position of the location setting
// (AMapLocationClient.setStandInLocation or "amap.location"), timed at 40 km/h. Every second: onNaviInfoUpdate;
// spoken texts through onGetNavigationText (at the start, 300 m before the turn, 300 m before the end); at the end
// (within 20 m) onEndEmulatorNavi (emulator) or onArriveDestination, and guidance stops.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    /** Turn icon indexes of the guidance (the app's NextTurnTipView shows 0..20). */
    private static final int ICON_LEFT = 2;
    private static final int ICON_RIGHT = 3;
    private static final int ICON_ARRIVE = 15;

    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private final Runnable tick = this::tick;
    private boolean multipleRoute;
    private boolean innerVoice = true;
    private int emulatorSpeed = 60;
    private int broadcastMode;
    private int routeId;
    /** The route on a plane in metres around the start: leg 1 to (turnX, 0), leg 2 to (turnX, endY). */
    private boolean routed;
    private double startLat;
    private double startLng;
    private double turnX;
    private double endY;
    private int naviType;
    private boolean navigating;
    private double travelled;
    private boolean turnSpoken;
    private boolean endSpoken;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        main.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.add(listener);
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
        multipleRoute = multiple;
    }

    public void setUseInnerVoice(boolean use) {
        innerVoice = use;
    }

    public void setEmulatorNaviSpeed(int speedKmh) {
        emulatorSpeed = speedKmh;
    }

    public void setBroadcastMode(int mode) {
        broadcastMode = mode;
    }

    /** The stand-in's own strategy code (routes do not depend on it); avoiding and preferring highways conflict. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (avoidHighway && prioritiseHighway) throw new IllegalArgumentException("avoidHighway and prioritiseHighway");
        return (avoidCongestion ? 1 : 0) | (avoidCost ? 2 : 0) | (avoidHighway ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            main.post(() -> {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteFailure(2);
                    l.onCalculateRouteFailure(new AMapCalcRouteResult());
                }
            });
            return false;
        }
        NaviLatLng start = from.get(0);
        NaviLatLng end = to.get(to.size() - 1);
        startLat = start.getLatitude();
        startLng = start.getLongitude();
        turnX = x(end.getLongitude());
        endY = y(end.getLatitude());
        routed = true;
        int[] ids = {++routeId};
        main.post(() -> {
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }

    public boolean startNavi(int type) {
        if (!routed) return false;
        naviType = type;
        navigating = true;
        travelled = 0;
        turnSpoken = false;
        endSpoken = false;
        double total = Math.abs(turnX) + Math.abs(endY);
        String text = String.format(Locale.CHINA, "开始导航，全程%s，大约需要%d分钟", spoken(total),
                Math.max(1, Math.round(total / speed() / 60)));
        main.removeCallbacks(tick);
        main.post(() -> {
            for (AMapNaviListener l : listeners) {
                l.onStartNavi(type);
                l.onGetNavigationText(text);
            }
        });
        main.postDelayed(tick, 1000);
        return true;
    }

    public void stopNavi() {
        navigating = false;
        main.removeCallbacks(tick);
    }

    public void destroy() {
        stopNavi();
        listeners.clear();
        parallelRoadListeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    private void tick() {
        if (!navigating) return;
        double leg1 = Math.abs(turnX);
        double leg2 = Math.abs(endY);
        double total = leg1 + leg2;
        boolean arrived;
        if (naviType == 2) {
            travelled = Math.min(total, travelled + speed());
            arrived = total - travelled <= 20;
        } else {
            AMapLocation here = AMapLocationClient.standInLocation(false);
            double px = x(here.getLongitude());
            double py = y(here.getLatitude());
            double t1 = leg1 == 0 ? 0 : clamp(px / turnX);
            double t2 = leg2 == 0 ? 0 : clamp(py / endY);
            double d1 = Math.hypot(px - t1 * turnX, py);
            double d2 = Math.hypot(px - turnX, py - t2 * endY);
            travelled = d1 < d2 ? t1 * leg1 : leg1 + t2 * leg2;
            arrived = Math.hypot(px - turnX, py - endY) <= 20;
        }
        if (arrived) {
            navigating = false;
            for (AMapNaviListener l : listeners) {
                if (naviType == 2) l.onEndEmulatorNavi();
                else l.onArriveDestination();
            }
            return;
        }
        double remaining = total - travelled;
        boolean turning = leg1 >= 10 && leg2 >= 10 && travelled < leg1;
        boolean left = (turnX > 0) == (endY > 0);
        double step = turning ? leg1 - travelled : remaining;
        NaviInfo info = new NaviInfo((int) step, (int) remaining, (int) (remaining / speed()),
                turning ? (left ? ICON_LEFT : ICON_RIGHT) : ICON_ARRIVE, turning ? "无名道路" : "目的地");
        String text = null;
        if (turning && step <= 300 && !turnSpoken) {
            turnSpoken = true;
            text = "前方" + (int) step + "米" + (left ? "左转" : "右转");
        } else if (!turning && remaining <= 300 && !endSpoken) {
            endSpoken = true;
            text = "前方" + (int) remaining + "米到达目的地";
        }
        for (AMapNaviListener l : listeners) {
            l.onNaviInfoUpdate(info);
            if (text != null) l.onGetNavigationText(text);
        }
        main.postDelayed(tick, 1000);
    }

    /** Metres a second. */
    private double speed() {
        return (naviType == 2 ? emulatorSpeed : 40) / 3.6;
    }

    private double x(double longitude) {
        return (longitude - startLng) * 111320 * Math.cos(Math.toRadians(startLat));
    }

    private double y(double latitude) {
        return (latitude - startLat) * 110574;
    }

    private static double clamp(double t) {
        return Math.max(0, Math.min(1, t));
    }

    private static String spoken(double metres) {
        return metres >= 1000 ? String.format(Locale.CHINA, "%.1f公里", metres / 1000) : (int) metres + "米";
    }
}
