package app.chat.util;

import app.exception.RongConnectException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import p.b.w_2;

/**
 * Errors are wrapped in RongConnectException. Success casts to ConversationNotificationStatus
 * before passing it on, and another type throws ClassCastException.
 */
public final class NotificationStatusCallback extends RongIMClient.ResultCallback {
    public final w_2 callback;

    public NotificationStatusCallback(w_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((p.b.e0.e.f.a_2.a_3) this.callback).a(new RongConnectException(errorCode));
    }

    @Override
    public void onSuccess(Object result) {
        Conversation.ConversationNotificationStatus status = (Conversation.ConversationNotificationStatus) result;
        ((p.b.e0.e.f.a_2.a_3) this.callback).a(status);
    }
}
