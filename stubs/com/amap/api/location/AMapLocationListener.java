// Stand-in for the AMap location SDK (native, cloud): only what the app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
