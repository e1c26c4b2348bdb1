/*
 * Adapts the Rong history-query callback to an RxJava Maybe of a message list. A non-empty list
 * has each message marked read before the whole list is emitted. A null or empty list only
 * completes the Maybe, and errors arrive as RongConnectException.
 */
package e.a.a.a.c.callback;

import app.exception.RongConnectException;

import io.reactivex.MaybeEmitter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public class HistoryListCallback extends RongIMClient.ResultCallback<List<Message>> {
    public final MessageManager manager;
    public final MaybeEmitter<List<Message>> emitter;

    public HistoryListCallback(MessageManager manager, MaybeEmitter<List<Message>> emitter) {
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
            for (Message message : messages) {
                // markAsRead only starts asynchronous work on the io scheduler, so the emission
                // below does not wait for the read updates to finish.
                manager.markAsRead(message);
            }

            emitter.onSuccess(messages);
        }

        emitter.onComplete();
    }
}
