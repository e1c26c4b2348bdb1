// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. A plain view that draws no map;
// it keeps its options and whether it follows the car (lock mode) or shows the whole route (overview).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.navi.view.DriveWayView;

public class AMapNaviView extends FrameLayout {
    private final AMap map = new AMap(this);
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private DriveWayView driveWayView;
    private boolean lockMode = true;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public void setLazyDriveWayView(DriveWayView view) {
        driveWayView = view;
    }

    public void displayOverview() {
        lockMode = false;
    }

    public void recoverLockMode() {
        lockMode = true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        driveWayView = null;
    }
}
