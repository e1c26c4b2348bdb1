/*
 * Bridges a Rong IM message result callback to a CompletableEmitter: a returned message only
 * completes the Completable and is itself dropped, while any error code fails it as
 * RongConnectException.
 */
package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import io.reactivex.CompletableEmitter;

public final class MessageResultCallback extends RongIMClient.ResultCallback<Message> {

    public final CompletableEmitter emitter;

    public MessageResultCallback(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Message message) {
        this.emitter.onComplete();
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        this.emitter.onError(new RongConnectException(code));
    }
}
