// Stand-in for the iFlytek MSC SDK (not served): only what the app calls. Keeps the init parameters; no cloud login.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /** Returns null without an appid, as the engine cannot start without one. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (params == null || !params.contains("appid=") || params.contains("appid=,")) return null;
        utility = new SpeechUtility(params);
        return utility;
    }

    @Override
    public String toString() {
        return "SpeechUtility{" + params + "}";
    }
}
