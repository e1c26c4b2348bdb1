/*
 * Picks one of three outcomes in order. The current non-live-room session with unplayed messages
 * wins over other unread sessions, and the spoken reply runs only when neither applies. The second
 * outcome hands the unread sessions to NEW_MESSAGE under KEY_SESSION_LIST.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.SystemSayTask
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

/**
 * 播放未读消息：当前会话有未播消息时回到 IDLE 继续播放；其它会话有未读时弹出新消息列表选择；都没有则提示
 */
class UnreadMsgExecHandler : IBaseExecHandler<MainTask> {

    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        val current = task.sessionManager.sessionNavigator.currentSession
        val unreadSessions = task.sessionManager.unreadSessions
        if (current != null && current.isNotLiveRoom() && current.hasUnPlayedMessage()) {
            // Here the state is switched with gotoState right away. The spoken reply below instead
            // sets curTaskState from its task callbacks once speech ends.
            task.gotoState(StateTaskState("IDLE", null))
        } else if (unreadSessions.isNotEmpty()) {
            task.gotoState(StateTaskState("NEW_MESSAGE", TaskResult(data = TaskParams().apply {
                put("KEY_SESSION_LIST", unreadSessions)
            })))
        } else {
            // A cancel and a stop of the reply both return to IDLE, so the task is not left
            // waiting on the spoken line.
            task.schedule(SystemSayTask("没有未读消息"), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    task.curTaskState = StateTaskState("IDLE", null)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    task.curTaskState = StateTaskState("IDLE", null)
                }
            })
        }
        return true
    }
}
