/*
 * Ends the moment it starts: runStart keeps the listener, marks the task STOPPED and calls onStop
 * with a result holding no params. runStop and runCancel mark it CANCELLED and call onCancel, and
 * only runCancel forwards params. Pause and resume just invoke any callback.
 */
package ai.obneren.speech.task

import android.content.Context

import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 你已被主播踢出连麦
 */
class LiveRoomKickedTask : AbstractTask() {

    /**
     * Assigned in runStart only.
     */
    lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        state = TaskState.STOPPED
        this.listener.onStop(id, name, TaskResult(id, name, state, null, null))
    }

    override fun runStop() {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, null)
    }

    override fun runCancel(params: TaskParams?) {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun runPause(callback: ((id: String, name: String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((id: String, name: String) -> Unit)?) {
        callback?.invoke(id, name)
    }

}
