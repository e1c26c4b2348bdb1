// Stand-in for the Alipay SDK (no payment can be made here): only what the app calls.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Asks Alipay to authorise the account. There is no Alipay client here, so the callback gets
 * 4001 (client not installed) on the main thread, unless a test has set another answer.
 */
public class OpenAuthTask {
    public static final int NOT_INSTALLED = 4001;

    public enum BizType { AccountAuth }

    /** Receives the result code, a message and the result data (auth_code on success). */
    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizContent);
    }

    private static volatile Integer testCode;
    private static volatile Bundle testContent;

    public OpenAuthTask(Activity activity) {
    }

    /** Test hook: the answer later execute calls give; a null code restores "not installed". */
    public static void setTestResult(Integer resultCode, Bundle bizContent) {
        testCode = resultCode;
        testContent = bizContent;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean showLoading) {
        final Integer code = testCode;
        final Bundle content = testContent;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                callback.onResult(NOT_INSTALLED, "Alipay is not installed", null);
            } else {
                callback.onResult(code, "", content);
            }
        });
    }
}
