// Stand-in for the Sina Weibo SDK (its runtime needs native code): only what the app calls.
package com.sina.weibo.sdk.common;

/** A failed Weibo call. */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
