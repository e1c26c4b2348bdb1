// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. A plain view that keeps the
// crossing it is given (the stand-in's routes have no crossing images).
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.model.AMapNaviCross;

public class ZoomInIntersectionView extends FrameLayout {
    private AMapNaviCross cross;

    public ZoomInIntersectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntersectionBitMap(AMapNaviCross cross) {
        this.cross = cross;
    }

    public void recycleResource() {
        cross = null;
    }
}
