/*
 * Handles "MSG:Robot" CommandMessages. It stores each parsed message through UserMapper on an io
 * thread instead of posting it to the EventBus, and only logs completion or errors.
 */
package app.ws.message.robot

import ai.obneren.yogo.im.ws.robot.WsRobotMessage
import app.api.UserMapper
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RobotMessageSubscriber : CommandMessageSubscriber<WsRobotMessage>("MSG:Robot") {

    override fun getMessageClass(): Class<WsRobotMessage> = WsRobotMessage::class.java

    override fun parse(msg: Message): WsRobotMessage? {
        val message = super.parse(msg)

        if (message != null) {

            // parse returns before the insert finishes, so the returned message may not be stored
            // yet.
            Completable.create { emitter -> UserMapper.insertRobotMessage(message, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(RobotMessageRunnable(message), FunctionConsumer(ErrorLogFunction))

        }

        return message
    }

    /**
     * Turns off the base EventBus post; parse still returns the message.
     */
    override fun shouldPost() = false
}
