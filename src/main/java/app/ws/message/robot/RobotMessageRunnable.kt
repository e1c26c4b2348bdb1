package app.ws.message.robot

import ai.obneren.yogo.im.ws.robot.WsRobotMessage

class RobotMessageRunnable(private val message: WsRobotMessage) : p.b.d0.a {

    override fun run() = w.a.a.d.a("Insert_RobotMsgBean: %s", message)
}
