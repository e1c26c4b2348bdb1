package app.live.manage.member

import android.text.TextUtils
import app.chat.util.RxRongIM
import io.reactivex.functions.Function
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * An empty targetId produces IllegalArgumentException without building a message; a null from
 * Message.obtain produces NullPointerException.
 */
class CreateTextMessageMapper(private val targetId: String) : Function<TextMessage, Any> {

    override fun apply(msg: TextMessage): Any {
        val convType = Conversation.ConversationType.CHATROOM
        return if (TextUtils.isEmpty(targetId)) {
            p.b.o_2.a<Any>(IllegalArgumentException("TargetId is empty"))
        } else {
            Message.obtain(targetId, convType, msg)?.let { message ->
                p.b.o_2.a(p.b.q_2<Any> {
                    RxRongIM.sendMessage(message, it)
                })
            } ?: p.b.o_2.a<Any>(NullPointerException("Input message is NULL"))
        }
    }
}
