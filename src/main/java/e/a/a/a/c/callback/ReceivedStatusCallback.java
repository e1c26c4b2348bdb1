/*
 * Forwards the Rong result of a received-status update to an Observable emitter. A success value
 * is emitted once and followed by completion, and an error code becomes a RongConnectException.
 * The manager argument is not stored.
 */
package e.a.a.a.c.callback;

import app.exception.RongConnectException;

import io.reactivex.ObservableEmitter;

import io.rong.imlib.RongIMClient;

public class ReceivedStatusCallback extends RongIMClient.ResultCallback<Boolean> {
    public final ObservableEmitter<Boolean> emitter;

    public ReceivedStatusCallback(MessageManager manager, ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        emitter.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        emitter.onNext(aBoolean);
        emitter.onComplete();
    }
}
