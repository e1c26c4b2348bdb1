// Stand-in for the AMap location SDK (native, cloud): only what the app calls. One fix.
package com.amap.api.location;

/**
 * Unlike the AMap class, this holds fixed values and does not extend android.location.Location.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String address;

    AMapLocation(double latitude, double longitude, String province, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
