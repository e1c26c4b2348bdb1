package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import p.b.c;

/**
 * Errors are wrapped in RongConnectException and passed to a(). Success calls b() with no value.
 */
public final class VoidOperationCallback extends RongIMClient.OperationCallback {
    public final c callback;

    public VoidOperationCallback(c callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((p.b.e0.e.a.c.a_2) this.callback).a(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess() {
        ((p.b.e0.e.a.c.a_2) this.callback).b();
    }
}
