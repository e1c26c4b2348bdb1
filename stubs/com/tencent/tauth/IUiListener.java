// Stand-in for the QQ open SDK (not served): only what the app calls.
package com.tencent.tauth;

/** Receives the outcome of a QQ sign-in or share. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
