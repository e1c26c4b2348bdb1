// Stand-in for the AMap 3D map SDK (native, GL, tiles): only what the app calls. The settings are kept.
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControlsEnabled = true;
    int logoBottomMargin;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
