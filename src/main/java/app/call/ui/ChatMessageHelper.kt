/*
 * Filters incoming chat messages and reposts voice, notice and qualifying text messages on the
 * default EventBus as a MessageWrapper.
 */
package app.call.ui

import ai.obneren.yogo.ui.wechat.view.NoticeMessage
import call.event.MessageWrapper
import e.a.a.a.c.callback.MessageType
import app.chat.util.RegexValidator
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import app.common.StringUtils
import org.greenrobot.eventbus.EventBus

object ChatMessageHelper {

    @JvmStatic
    fun dispatchMessage(message: Message?) {
        // Only private, group and chat room conversations pass, and only for text, voice,
        // high-quality voice or notice object names; a null message is dropped.
        if (message != null && (message.conversationType == Conversation.ConversationType.PRIVATE ||
                        message.conversationType == Conversation.ConversationType.GROUP ||
                        message.conversationType == Conversation.ConversationType.CHATROOM) &&
                (MessageType.TEXT.objectName == message.objectName ||
                        MessageType.VOICE.objectName == message.objectName ||
                        "RC:NoticeMsg" == message.objectName ||
                        MessageType.HQ_VOICE.objectName == message.objectName)) {
            // Voice and notice contents always qualify; a text message qualifies only when its
            // text passes RegexValidator.containsWordChars.
            val isSoundOn = message.content is VoiceMessage ||
                    message.content is HQVoiceMessage ||
                    message.content is NoticeMessage
                    || if (message.content is TextMessage) RegexValidator.containsWordChars((message.content as TextMessage).content) else false

            if (isSoundOn) {
                EventBus.getDefault().post(MessageWrapper(message))
            }
            // Runs for every message that passed the first check, whether it was posted or not.
            StringUtils.logEvent(28, EventBus.getDefault())
        }
    }

}
