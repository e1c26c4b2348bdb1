/*
 * RxJava map step that ignores whatever it receives and emits instead the conversation
 * notification status fixed at construction.
 */
package app.chat.util;

import io.rong.imlib.model.Conversation;

import io.reactivex.functions.Function;

public final class NotificationStatusMapper implements Function {
    private final Conversation.ConversationNotificationStatus status;

    public NotificationStatusMapper(Conversation.ConversationNotificationStatus status) {
        this.status = status;
    }

    @Override
    public final Object apply(Object it) {
        return status;
    }
}
