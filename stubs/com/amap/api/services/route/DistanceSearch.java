// Stand-in for the AMap search SDK (needs the AMap cloud): only what the app calls. One distance per origin to
// the destination, answered on the main looper with code 1000: type 0 is the straight line; other types follow
// the stand-in's road model (first along the latitude of the origin, then along the longitude of the
// destination, as com.amap.api.navi.AMapNavi routes).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int resultCode);
    }

    public static class DistanceQuery {
        List<LatLonPoint> origins = new ArrayList<>();
        LatLonPoint destination;
        int type = 1;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint to = query.destination;
        for (LatLonPoint from : query.origins) {
            double d = query.type == 0
                    ? PlaceBook.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude())
                    : PlaceBook.distance(from.getLatitude(), from.getLongitude(), from.getLatitude(), to.getLongitude())
                    + PlaceBook.distance(from.getLatitude(), to.getLongitude(), to.getLatitude(), to.getLongitude());
            items.add(new DistanceItem((float) d));
        }
        OnDistanceSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onDistanceSearched(new DistanceResult(items), AMapException.CODE_AMAP_SUCCESS));
    }
}
