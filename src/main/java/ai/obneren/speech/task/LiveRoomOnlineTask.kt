package ai.obneren.speech.task

import android.content.Context
import app.command.state.Task2
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 直播间开播：排在下一个执行，一开始即停止，由监听把状态切到 LIVE_ROOM_ONLINE
 */
class LiveRoomOnlineTask : Task2() {

    private lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runCancel(params: TaskParams?) {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun runStop() {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }
}
