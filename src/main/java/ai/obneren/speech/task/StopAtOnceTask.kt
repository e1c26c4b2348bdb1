/*
 * Defines a base for tasks that finish as soon as they start: runStart keeps the listener and
 * calls runStop at once, which marks the task STOPPED and hands a TaskResult to that listener.
 * Pause and resume change no state and only pass id and name to the callback.
 */
package ai.obneren.speech.task

import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 一开始即停止的任务：暂停/恢复只回调，取消/停止报给监听
 */
abstract class StopAtOnceTask : AbstractTask() {

    /**
     * Set only by runStart, so calling runCancel or runStop before runStart throws, because the
     * lateinit has no value yet.
     */
    protected lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        runStop()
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
