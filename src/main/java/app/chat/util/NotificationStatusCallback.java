/*
 * Adapts a RongIMClient result callback to an RxJava Single. The result is cast to
 * ConversationNotificationStatus and emitted as the success value. An error code is wrapped in
 * RongConnectException and emitted as the error.
 */
package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import io.reactivex.SingleEmitter;

public final class NotificationStatusCallback extends RongIMClient.ResultCallback {
    public final SingleEmitter callback;

    public NotificationStatusCallback(SingleEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.onError(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        Conversation.ConversationNotificationStatus status = (Conversation.ConversationNotificationStatus) result;
        this.callback.onSuccess(status);
    }
}
