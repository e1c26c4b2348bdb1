// Stand-in for the Walle channel reader (not served): only what the app calls.
package com.meituan.android.walle;

import android.content.Context;

/** Reads the distribution channel written into the installed APK; a build made here carries none. */
public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel, or null when the APK has no channel block. */
    public static String getChannel(Context context) {
        return null;
    }
}
