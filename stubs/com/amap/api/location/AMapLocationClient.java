// Stand-in for the AMap location SDK (native, cloud): only what the app calls. The position comes from a setting:
// AMapLocationClient.setStandInLocation(latitude, longitude), else the system property "amap.location"
// ("latitude,longitude", read at every fix), else 武林广场, Hangzhou (30.2717,120.1630). Province, city and
// address are those of the nearest place the stand-in ships (com.amap.api.services.core.PlaceBook, within
// 50 km), when the option asks for an address. startLocation answers on the main looper at once, then every
// interval ms unless the option asks for one fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static volatile double[] standIn;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable fix = this::fix;
    private volatile AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The setting: where every client locates from now on. */
    public static void setStandInLocation(double latitude, double longitude) {
        standIn = new double[]{latitude, longitude};
    }

    /** The current position of the setting, with its address. */
    public static AMapLocation standInLocation(boolean needAddress) {
        double[] position = standIn;
        if (position == null) {
            position = new double[]{30.2717, 120.1630};
            String property = System.getProperty("amap.location");
            if (property != null) {
                String[] parts = property.split(",");
                try {
                    position = new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (RuntimeException ignored) {
                }
            }
        }
        PlaceBook.Place place = needAddress ? PlaceBook.nearest(position[0], position[1]) : null;
        return place == null
                ? new AMapLocation(position[0], position[1], "", "", "")
                : new AMapLocation(position[0], position[1], place.province, place.city, place.formatAddress() + "附近");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Adds a listener; each one hears every fix until it is unregistered. */
    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(fix);
    }

    /** Stops the client and drops its listeners. */
    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void fix() {
        if (!started) return;
        AMapLocationClientOption current = option;
        AMapLocation location = standInLocation(current.needAddress);
        for (AMapLocationListener listener : listeners) listener.onLocationChanged(location);
        if (current.onceLocation) started = false;
        else main.postDelayed(fix, Math.max(1000, current.interval));
    }
}
