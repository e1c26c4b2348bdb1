package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import io.reactivex.CompletableEmitter;

/**
 * The Boolean is cast and ignored, so true and false both end in onComplete. Only onError reports
 * failure.
 */
public final class BooleanResultCallback extends RongIMClient.ResultCallback {
    public final CompletableEmitter callback;

    public BooleanResultCallback(CompletableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        Boolean success = (Boolean) result;
        this.callback.onComplete();
    }
}
