/*
 * Base for subscribers keyed by subObjectName; parse decodes a message or returns null, and
 * shouldPost defaults to true.
 */
package app.ws.message

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage
import io.rong.imlib.model.Message

abstract class MessageSubscriber {
    val subObjectName: String

    constructor(subObjectName: String) {
        this.subObjectName = subObjectName
    }

    /**
     * 解析消息
     *
     * @param msg 消息内容
     * @return 解析出的消息，无法解析时返回null
     */
    abstract fun parse(msg: Message): WsBaseMessage?

    open fun shouldPost() = true

}
