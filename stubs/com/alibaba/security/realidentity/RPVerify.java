// Stand-in for the Aliyun real-person verification SDK (not served): only what the app calls.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Face verification. The verification service and camera flow are not here, so every start
 * ends with ERROR on the main thread and nobody is ever verified.
 */
public class RPVerify {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start(Context context, String token, final RPEventListener listener) {
        final String msg = appContext == null ? "RPVerify.init was not called" : "verification is not available";
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(RPResult.ERROR, "-1", msg));
    }
}
