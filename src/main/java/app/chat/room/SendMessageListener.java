/*
 * Rong send listener that passes outgoing messages through unchanged and reports analytics after
 * each successful send. Every sent message reports an install-SDK effect point. Group and private
 * chats also report a voice event whose last argument is 1 for a group and 0 for a private chat,
 * while chat room sends report only the effect point.
 */
package app.chat.room;

import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import app.chat.util.AnalyticsUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import install.sdk.api.InstallEntry;

public class SendMessageListener implements RongIM.OnSendMessageListener {
    public final ConversationActivity activity;

    public SendMessageListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // A null error code marks a successful send, and failed sends report nothing.
        if (sentMessageErrorCode == null) {
            InstallEntry.reportEffectPoint("effect_message", 1L);
            if (activity.conversationType == Conversation.ConversationType.GROUP) {
                AnalyticsUtil.reportVoiceEvent(activity, 0, 1);
            } else if (activity.conversationType == Conversation.ConversationType.PRIVATE) {
                AnalyticsUtil.reportVoiceEvent(activity, 0, 0);
            } else if (activity.conversationType == Conversation.ConversationType.CHATROOM) {

            }
        }
        return false;
    }
}
