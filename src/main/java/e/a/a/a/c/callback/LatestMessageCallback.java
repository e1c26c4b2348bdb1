/*
 * Reduces a history-list result to its first message for a Maybe, marking that message read before
 * emitting it. Null or empty lists complete with no value, and errors become RongConnectException.
 */
package e.a.a.a.c.callback;

import app.exception.RongConnectException;

import io.reactivex.MaybeEmitter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public class LatestMessageCallback extends RongIMClient.ResultCallback<List<Message>> {
    public final MessageManager manager;
    public final MaybeEmitter<Message> emitter;

    public LatestMessageCallback(MessageManager manager, MaybeEmitter<Message> emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        emitter.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(List<Message> messages) {
        if (messages != null && !messages.isEmpty()) {
            // Only index 0 is used. MessageManager.fetchHistoryFrom asks for a limit of one, so
            // the list holds at most that single neighbour.
            manager.markAsRead(messages.get(0));
            emitter.onSuccess(messages.get(0));
        }

        emitter.onComplete();
    }
}
