package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import p.b.c;

/**
 * The Boolean is cast and ignored, so true and false both call b(). Failure comes only through
 * onError.
 */
public final class BooleanResultNotifier extends RongIMClient.ResultCallback {
    public final c callback;

    public BooleanResultNotifier(c callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((p.b.e0.e.a.c.a_2) this.callback).a(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        Boolean success = (Boolean) result;
        ((p.b.e0.e.a.c.a_2) this.callback).b();
    }
}
