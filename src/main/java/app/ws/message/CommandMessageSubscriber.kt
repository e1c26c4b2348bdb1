/*
 * Decodes an incoming CommandMessage whose name equals subObjectName into the subclass's type with
 * fastjson, stamps it with the target and sender ids, and may post it on the EventBus. Subclasses
 * give the class through getMessageClass and can stop the post by overriding shouldPost.
 */
package app.ws.message

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import androidx.fragment.app.GlobalContact
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class CommandMessageSubscriber<T : WsBaseMessage> : MessageSubscriber {

    constructor(subObjectName: String) : super(subObjectName)

    override fun parse(msg: Message): T? {
        try {
            val content = msg.content
            // Other content types or names fall through and return null, as do decode failures
            // caught below.
            if (content is CommandMessage && content.name == subObjectName) {
                val message = JSON.parseObject(content.data, getMessageClass())
                if (message != null) {
                    message.targetId = msg.targetId
                    message.senderId = msg.senderUserId

                    // A sendTime of 0 still posts, and so does any time at or after
                    // LIVE_ROOM_ENTER_TIME.
                    if (shouldPost()
                        && (message.sendTime == 0L
                            || message.sendTime >= GlobalContact.LIVE_ROOM_ENTER_TIME)
                    )// 过滤掉进直播间之前的消息
                    {
                        EventBus.getDefault().post(message)
                    }
                    Timber.d("onMessage(needPost=${shouldPost()}):${content.name} ${content.data}")

                }
                return message
            }
        } catch (t: Exception) {
            // 解析失败时返回null
        }
        return null
    }

    abstract fun getMessageClass(): Class<T>
}
