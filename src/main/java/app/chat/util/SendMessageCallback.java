/*
 * Bridges the Rong IM send-message callback to an RxJava ObservableEmitter: each successful send
 * emits the sent message, and a failure ends the stream with RongConnectException. This callback
 * never calls onComplete, so subscribers get onNext values without completion.
 */
package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import io.reactivex.ObservableEmitter;

public final class SendMessageCallback implements IRongCallback.ISendMessageCallback {
    public final ObservableEmitter emitter;

    public SendMessageCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        this.emitter.onNext(message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        this.emitter.onError(new RongConnectException(errorCode));
    }
}
