/*
 * Bridges the Rong client's first-unread-message callback into an RxJava Maybe. A found message is
 * emitted and then marked read through the manager. An error code is turned into a
 * RongConnectException.
 */
package e.a.a.a.c.callback;

import app.exception.RongConnectException;

import io.reactivex.MaybeEmitter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class FirstUnreadCallback extends RongIMClient.ResultCallback<Message> {
    public final MessageManager manager;
    public final MaybeEmitter<Message> emitter;

    public FirstUnreadCallback(MessageManager manager, MaybeEmitter<Message> emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        emitter.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Message message) {
        if (message != null) {
            emitter.onSuccess(message);
            manager.markAsRead(message);
        }

        // A Maybe ignores signals after onSuccess, so this completion only has an effect when no
        // message was found.
        emitter.onComplete();
    }
}
