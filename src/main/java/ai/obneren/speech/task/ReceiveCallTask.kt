/*
 * Ends as soon as it starts: it stores the listener, sets STOPPED and reports onStop, so it never
 * reaches RUNNING. Pause and resume only echo the callback and leave the state unchanged.
 */
package ai.obneren.speech.task

import android.content.Context

import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 接听来电
 */
class ReceiveCallTask : AbstractTask() {
    private lateinit var listener: TaskListener

    override fun runCancel(params: TaskParams?) {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        state = TaskState.STOPPED
        // The result carries the STOPPED state, with null for the two remaining fields.
        this.listener.onStop(id, name, TaskResult(id, name, state, null, null))
    }

    /**
     * Stopping is reported as a cancel, with CANCELLED state and null params.
     */
    override fun runStop() {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, null)
    }
}
