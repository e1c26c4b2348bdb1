/*
 * Turns a TextMessage into a deferred send to a chat-room conversation. It returns an Observable
 * typed as Any so it fits Function<TextMessage, Any>, and callers cast the result.
 */
package app.live.manage.member

import android.text.TextUtils
import app.chat.util.RxRongIM
import io.reactivex.functions.Function
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class CreateTextMessageMapper(private val targetId: String) : Function<TextMessage, Any> {

    override fun apply(msg: TextMessage): Any {
        val convType = Conversation.ConversationType.CHATROOM
        // An empty targetId gives an error Observable instead of throwing, so the failure reaches
        // the subscriber's onError.
        return if (TextUtils.isEmpty(targetId)) {
            Observable.error<Any>(IllegalArgumentException("TargetId is empty"))
        } else {
            Message.obtain(targetId, convType, msg)?.let { message ->
                Observable.create(ObservableOnSubscribe<Any> {
                    RxRongIM.sendMessage(message, it)
                })
            } ?: Observable.error<Any>(NullPointerException("Input message is NULL"))
        }
    }
}
