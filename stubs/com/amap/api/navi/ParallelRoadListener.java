// Stand-in for the AMap navigation SDK (native, cloud): only what the app calls (the stand-in has no parallel
// roads, so it never calls it).
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);

    void notifyParallelRoad(int type);
}
