// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. A plain view (no lane images).
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DriveWayView extends FrameLayout {
    public DriveWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
