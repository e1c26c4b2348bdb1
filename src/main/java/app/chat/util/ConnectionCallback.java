/*
 * Adapts the Rong IM connect callback to an RxJava CompletableEmitter, so a connect attempt ends
 * as a Completable: success completes it and any error fails it.
 */
package app.chat.util;

import androidx.fragment.app.GlobalContact;

import app.exception.IncorrectTokenException;
import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;

public final class ConnectionCallback extends RongIMClient.ConnectCallback {
    public final CompletableEmitter emitter;

    public ConnectionCallback(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(String userId) {
        this.emitter.onComplete();
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        Timber.e(errorCode.toString());
        // An incorrect-token error clears the cached GlobalContact.token before failing with
        // IncorrectTokenException, so a later connect does not reuse the rejected token; every
        // other code is wrapped in RongConnectException.
        if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
            GlobalContact.token = null;
            this.emitter.onError(new IncorrectTokenException());
        } else {
            this.emitter.onError(new RongConnectException(errorCode));
        }
    }

    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
    }
}
