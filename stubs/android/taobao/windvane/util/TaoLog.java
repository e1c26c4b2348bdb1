// Stand-in for the WindVane web container inside the RPVerify SDK (not served): only what the app calls.
package android.taobao.windvane.util;

import android.util.Log;

/** Logging of the web container; on when the tag "WindVane" is loggable at DEBUG. */
public class TaoLog {
    public static boolean getLogStatus() {
        return Log.isLoggable("WindVane", Log.DEBUG);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
