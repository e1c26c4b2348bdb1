/*
 * Base for tasks that stay RUNNING from start until cancelled or stopped. Each lifecycle call sets
 * the state before reporting, so listeners read the new state. runStart must run first, because it
 * stores the listener that the other calls use.
 */
package ai.obneren.speech.task

import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 开始即运行、直到被取消或停止的任务：暂停/恢复切换状态并报给监听
 */
abstract class RunningTask : AbstractTask() {

    protected lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        state = TaskState.RUNNING
        listener.onStart(id, name)
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        state = TaskState.PAUSED
        // The optional callback is told before the listener.
        callback?.invoke(id, name)
        listener.onPause(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        state = TaskState.RUNNING
        callback?.invoke(id, name)
        listener.onResume(id, name)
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
