// Stand-in for the Sina Weibo SDK (its runtime needs native code): only what the app calls.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

/** Outcome of a share sent to the Weibo client. */
public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
