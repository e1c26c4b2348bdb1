package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import p.b.c;

/**
 * Ignores the returned Message. Errors are wrapped in a RongConnectException carrying the code.
 */
public final class MessageResultCallback extends RongIMClient.ResultCallback<Message> {

    public final c emitter;

    public MessageResultCallback(c emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Message message) {
        this.emitter.b();
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        this.emitter.a(new RongConnectException(code));
    }
}
