package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import p.b.e0.e.e.b;
import p.b.p_2;

/**
 * Success hands the Message to a() before calling b(). Errors are wrapped in RongConnectException.
 */
public final class MessageResultCallback2 extends RongIMClient.ResultCallback {
    public final p_2 callback;

    public MessageResultCallback2(p_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((b.a_2) this.callback).a(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        Message message = (Message) result;
        ((b.a_2) this.callback).a(message);
        ((b.a_2) this.callback).b();
    }
}
