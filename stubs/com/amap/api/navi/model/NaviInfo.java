// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls. One guidance update.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class NaviInfo {
    private final int curStepRetainDistance;
    private final int pathRetainDistance;
    private final int pathRetainTime;
    private final int iconType;
    private final String nextRoadName;

    public NaviInfo(int curStepRetainDistance, int pathRetainDistance, int pathRetainTime, int iconType,
                    String nextRoadName) {
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
        this.iconType = iconType;
        this.nextRoadName = nextRoadName;
    }

    /** Metres to the end of the current step. */
    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    /** Metres to the destination. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    /** Seconds to the destination. */
    public int getPathRetainTime() {
        return pathRetainTime;
    }

    /** The stand-in has no icon images: the app draws getIconType() itself. */
    public Bitmap getIconBitmap() {
        return null;
    }

    public int getIconType() {
        return iconType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }
}
