package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import io.reactivex.CompletableEmitter;

/**
 * Errors are wrapped in RongConnectException and passed to onError. Success calls onComplete with no value.
 */
public final class VoidOperationCallback extends RongIMClient.OperationCallback {
    public final CompletableEmitter callback;

    public VoidOperationCallback(CompletableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess() {
        this.callback.onComplete();
    }
}
