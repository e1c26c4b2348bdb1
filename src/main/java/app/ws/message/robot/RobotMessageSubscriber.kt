package app.ws.message.robot

import ai.obneren.yogo.im.ws.robot.WsRobotMessage
import app.chat.util.UserMapper
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message

class RobotMessageSubscriber : CommandMessageSubscriber<WsRobotMessage>("MSG:Robot") {

    override fun getMessageClass(): Class<WsRobotMessage> = WsRobotMessage::class.java

    override fun parse(msg: Message): WsRobotMessage? {
        val message = super.parse(msg)

        if (message != null) {

            p.b.b.a { emitter -> UserMapper.insertRobotMessage(message, emitter) }
                .b(p.b.g0.a.b)
                .a(p.b.g0.a.b)
                .a(RobotMessageRunnable(message), FunctionConsumer(ErrorLogFunction))

        }

        return message
    }

    override fun shouldPost() = false
}
