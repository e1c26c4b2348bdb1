// Stand-in for the Bugly crash report SDK (no upload here): only what the app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

/** Crash reporting. Nothing is collected or uploaded. */
public class CrashReport {

    /** Per-app options for crash reporting. */
    public static class UserStrategy {
        public boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }
}
