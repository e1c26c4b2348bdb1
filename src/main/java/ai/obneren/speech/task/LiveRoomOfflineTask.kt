/*
 * Runs to completion inside runStart: the listener is stored, state becomes STOPPED and onStop
 * receives a result with no params. runStop and runCancel both switch to CANCELLED and notify
 * onCancel, with runStop passing null params. runPause and runResume only forward id and name to
 * the optional callback.
 */
package ai.obneren.speech.task

import android.content.Context

import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 主播下线/断开连麦
 */
class LiveRoomOfflineTask: AbstractTask() {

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
