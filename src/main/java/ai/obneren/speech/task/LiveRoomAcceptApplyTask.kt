/*
 * Completes as soon as it starts: runStart saves the listener, sets STOPPED and reports onStop
 * with a result holding no params. Stop and cancel set CANCELLED and report onCancel, while pause
 * and resume just invoke the callback.
 */
package ai.obneren.speech.task

import android.content.Context

import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 同意申请连麦
 */
class LiveRoomAcceptApplyTask: AbstractTask() {

    /**
     * Set only by runStart, so runStop and runCancel need runStart first.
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
