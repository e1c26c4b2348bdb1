/*
 * Adapts a Rong IM result callback to an RxJava emitter, so one IM result becomes either one item
 * or one RongConnectException error on the stream.
 */
package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import io.reactivex.ObservableEmitter;

/**
 * Success hands the Message to onNext before calling onComplete. Errors are wrapped in RongConnectException.
 */
public final class MessageObservableCallback extends RongIMClient.ResultCallback {
    public final ObservableEmitter callback;

    public MessageObservableCallback(ObservableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Message throws ClassCastException here, inside the SDK's
        // callback, not on the stream.
        Message message = (Message) result;
        this.callback.onNext(message);
        this.callback.onComplete();
    }
}
