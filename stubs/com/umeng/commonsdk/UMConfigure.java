// Stand-in for the Umeng common SDK (no upload here): only what the app calls.
package com.umeng.commonsdk;

import android.content.Context;

/** Umeng set-up. It only remembers the app key and channel. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
