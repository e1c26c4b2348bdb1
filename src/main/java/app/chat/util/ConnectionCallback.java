package app.chat.util;

import androidx.fragment.app.GlobalContact;

import app.exception.IncorrectTokenException;
import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import p.b.c;

import w.a.a_2;

/**
 * Ignores the userId on success. Errors become exceptions that carry the code.
 */
public final class ConnectionCallback extends RongIMClient.ConnectCallback {
    public final c emitter;

    public ConnectionCallback(c emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(String userId) {
        this.emitter.b();
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        a_2.d.b(errorCode.toString());
        // The rejected token is cleared before the error is signalled, so later reads find no
        // token.
        if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
            GlobalContact.token = null;
            this.emitter.a(new IncorrectTokenException());
        } else {
            this.emitter.a(new RongConnectException(errorCode));
        }
    }

    /**
     * Database-open status is ignored.
     */
    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
    }
}
