// Stand-in for the install-attribution SDK (no attribution service here): only what the app calls.
package sdkcore.install.log;

import android.util.Log;

/** Notes a step of the SDK in the log. */
public class TraceLog {
    public static void record(String step) {
        Log.d("InstallTrace", step);
    }
}
