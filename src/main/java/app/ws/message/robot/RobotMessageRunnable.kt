/*
 * RxJava completion Action that logs the robot message it was built with at debug level.
 */
package app.ws.message.robot

import ai.obneren.yogo.im.ws.robot.WsRobotMessage
import io.reactivex.functions.Action
import timber.log.Timber

class RobotMessageRunnable(private val message: WsRobotMessage) : Action {

    override fun run() = Timber.d("Insert_RobotMsgBean: %s", message)
}
