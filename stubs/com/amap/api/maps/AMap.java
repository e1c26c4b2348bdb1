// Stand-in for the AMap 3D map SDK (native, GL, tiles): only what the app calls. The map of a plain view: it
// draws nothing, and touches on the view go to the map touch listener.
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;

public class AMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();

    public AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        view.setOnTouchListener(listener == null ? null : (v, event) -> {
            listener.onTouch(event);
            return false;
        });
    }
}
