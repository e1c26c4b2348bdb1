/*
 * Completes immediately on start: runStart saves the listener, sets STOPPED and notifies onStop
 * with a TaskResult that has no params. A later stop or cancel sets CANCELLED and notifies
 * onCancel. Pause and resume only call back with id and name when a callback is given.
 */
package ai.obneren.speech.task

import android.content.Context

import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 直播收到连麦邀请
 */
class LiveRoomMicInviteTask : AbstractTask() {

    /**
     * Assigned in runStart, which must precede runStop or runCancel.
     */
    lateinit var listener: TaskListener

    /**
     * 直播收到连麦邀请
     */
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
        this.listener.onCancel(id, name, params)
    }

    override fun runPause(callback: ((id: String, name: String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((id: String, name: String) -> Unit)?) {
        callback?.invoke(id, name)
    }
}
