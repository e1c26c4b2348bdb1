// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package install.sdk.api;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import sdkcore.install.InstallClient;

/** Entry point of the SDK. No client is set up here, so it is never ready. */
public class InstallEntry {
    public static InstallClient client;
    /** Effect points reported so far, by id: the sum of their values. */
    public static final Map<String, Long> effectPoints = new HashMap<>();

    public static boolean isReady() {
        return client != null;
    }

    /** Counts an effect point (e.g. a sent message); there is no service to send it to. */
    public static synchronized void reportEffectPoint(String pointId, long value) {
        Long sum = effectPoints.get(pointId);
        effectPoints.put(pointId, (sum == null ? 0L : sum) + value);
        Log.d("InstallEntry", "effect point " + pointId + " += " + value);
    }
}
