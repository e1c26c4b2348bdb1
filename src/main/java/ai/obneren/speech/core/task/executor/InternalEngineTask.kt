/*
 * Shared base for tasks that drive one recorder or recognizer engine. runStart saves the context,
 * params and listener, then calls startEngine. Pause and cancel both go through cancelEngine, and
 * isInvokeCancel decides whether the engine's later onCancel is reported as a pause or a cancel.
 * Resume starts a fresh engine with the saved arguments, and that engine's onStart reports
 * onResume. Subclasses must call onStart and onCancel from their engine listeners.
 */
package ai.obneren.speech.core.task.executor

import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskState

/**
 * 内部：录音/识别任务的共同部分，暂停即取消引擎，恢复即重新开始
 */
internal abstract class InternalEngineTask : AbstractTask() {

    lateinit var listener: TaskListener
    lateinit var params: TaskParams
    lateinit var context: Context

    private var cancelParams: TaskParams? = null
    /**
     * False while pausing: the engine's onCancel then reports a pause instead of a cancel.
     */
    private var isInvokeCancel = true
    /**
     * Each callback fires once and is cleared: onPaused by onCancel after a pause, onResumed by
     * onStart after a resume.
     */
    private var onPaused: ((id: String, name: String) -> Unit)? = null
    private var onResumed: ((id: String, name: String) -> Unit)? = null

    /**
     * 新建引擎并开始
     */
    protected abstract fun startEngine()

    /**
     * 取消引擎，引擎随后回调 onCancel
     */
    protected abstract fun cancelEngine()

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.context = context
        this.params = params
        this.listener = listener
        startEngine()
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        isInvokeCancel = false
        onPaused = callback
        cancelEngine()
    }

    /**
     * 重新开始
     */
    override fun runResume(callback: ((String, String) -> Unit)?) {
        onResumed = callback
        // Reuses the arguments from the first runStart. startEngine creates a new engine, because
        // the previous one was cancelled by the pause.
        runStart(context, params, listener)
    }

    override fun runCancel(params: TaskParams?) {
        cancelParams = params
        if (cancelIfPaused()) return
        cancelEngine()
    }

    /**
     * 引擎已开始：第一次报开始，暂停后的重新开始报恢复
     */
    fun onStart() {
        state = TaskState.RUNNING
        if (isInvokeCancel) {
            listener.onStart(id, name)
        } else {
            // Reset here so that a later cancel of the resumed engine is reported as a cancel
            // again.
            isInvokeCancel = true
            onResumed?.invoke(id, name)
            onResumed = null
            listener.onResume(id, name)
        }
    }

    /**
     * 暂停时引擎已取消、不会再回调：停止直接报取消，返回 true
     */
    protected fun cancelIfPaused(): Boolean {
        if (isInvokeCancel) return false
        isInvokeCancel = true
        onCancel()
        return true
    }

    fun onCancel() {
        if (isInvokeCancel) {
            state = TaskState.CANCELLED
            listener.onCancel(id, name, cancelParams)
            // Cleared so that params from this cancel don't leak into a later one.
            cancelParams = null
        } else {
            state = TaskState.PAUSED
            onPaused?.invoke(id, name)
            onPaused = null
            listener.onPause(id, name)
        }
    }
}
