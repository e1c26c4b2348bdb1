/*
 * Runs a voice wakeuper as a task and turns its callbacks into task state changes and TaskListener
 * calls. runStart creates a new wakeuper from the factory and registers this object as its
 * listener. A pause and a cancel both stop the wakeuper, and both lead to the same onCancel
 * callback. The isInvokeCancel flag tells them apart: runPause clears it, and the next onStart
 * after runResume sets it again. runStart must run first, because it fills the lateinit fields
 * that the other methods use.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.wakeuper.IVoiceWakeuper
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import timber.log.Timber

/**
 * 内部：等待唤醒任务
 * @param onVolumeListener 音量变化
 * */
internal class InternalWaitWakeupTask(private val onVolumeListener: ((volume: Int) -> Unit)? = null) : AbstractTask(),
    IVoiceWakeuperListener {

    lateinit var listener: TaskListener
    lateinit var params: TaskParams
    lateinit var context: Context
    lateinit var wakeuper: IVoiceWakeuper

    private var cancelParams: TaskParams? = null
    /**
     * True means that stopping the wakeuper is a real cancel; false means the task is paused and
     * the wakeuper has already been stopped.
     */
    private var isInvokeCancel = true
    private var onResumed: ((id: String, name: String) -> Unit)? = null
    private var onPaused: ((id: String, name: String) -> Unit)? = null

    override fun runPause(onPaused: ((id: String, name: String) -> Unit)?) {
        this.isInvokeCancel = false
        this.onPaused = onPaused
        // 任务将被停止
        wakeuper.stop()
    }

    override fun runResume(onResumed: ((id: String, name: String) -> Unit)?) {
        // This reuses the context, params and listener stored by the first start, so it fails if
        // runStart never ran.
        this.onResumed = onResumed
        // 重新开始唤醒
        runStart(context, params, listener)
    }

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.context = context
        this.params = params
        this.listener = listener
        // A new wakeuper is created on every start, including each resume.
        wakeuper = SpeechCore.voiceWakeuperFactory.create()
        wakeuper.start(context, this)
    }

    override fun runStop() {
        Timber.d("runStop: state:${state} isInvokeCancel:$isInvokeCancel")
        if (this.isInvokeCancel) {
            // 如果是直接调用取消任务，那么唤醒器将被停止，onCancel()将被触发
            wakeuper.stop()
        } else {
            // 暂停状态下唤醒器已停止，直接通知任务停止
            state = TaskState.STOPPED
            listener.onStop(
                id,
                name,
                TaskResult(id, name, state, TaskParams().also { it.put("KEY_RECOGNIZE_TEXT", "") })
            )
        }
    }

    override fun runCancel(cancelParams: TaskParams?) {
        this.cancelParams = cancelParams
        if (!this.isInvokeCancel) {
            // 暂停状态下唤醒器已停止，直接通知任务取消
            state = TaskState.CANCELLED
            listener.onCancel(id, name, cancelParams)
            // Cleared so that a later cancel or result does not pick up these stale params.
            this.cancelParams = null
            return
        }
        // 任务即将被取消，那么唤醒器将被停止，onCancel()将被触发
        wakeuper.stop()
    }

    override fun onStart() {
        state = TaskState.RUNNING
        if (this.isInvokeCancel) {
            // 框架内部第一次调用start导致的逻辑
            listener.onStart(id, name)
        } else {
            // 框架内部非第一次调用start导致的逻辑，是在onResume工作流程中，此时需要将标志重置，以便在标志被暂停时可以调用onResume
            this.isInvokeCancel = true
            onResumed?.invoke(id, name)
            onResumed = null
            listener.onResume(id, name)
        }
    }

    override fun onError(error: Throwable) {
        // A wakeuper error is reported through onStop with a TaskException of code -1, not through
        // a separate error callback.
        state = TaskState.ERROR
        listener.onStop(
            id, name, TaskResult(
                id, name, state, null, TaskException(-1, "唤醒器出错", error)
            )
        )
    }

    /**
     * This arrives after wakeuper.stop(); the flag decides whether the stop is reported as a
     * cancel or as a pause.
     */
    override fun onCancel() {
        if (this.isInvokeCancel) {
            state = TaskState.CANCELLED
            listener.onCancel(id, name, cancelParams)
            cancelParams = null
        } else {
            state = TaskState.PAUSED
            onPaused?.invoke(id, name)
            onPaused = null
            listener.onPause(id, name)
        }
    }

    override fun onResult(command: String) {
        // If a cancel with params was requested before the result arrived, those params are reused
        // and the recognized text is added to them.
        val resultParams = (cancelParams ?: TaskParams()).also { it.put("KEY_RECOGNIZE_TEXT", command) }
        state = TaskState.STOPPED
        listener.onStop(
            id,
            name,
            TaskResult(
                id, name, state,
                resultParams,
                null
            )
        )
    }

    override fun onVolumeChanged(volume: Int) {
        // The volume is forwarded only when a callback was passed to the constructor.
        onVolumeListener?.invoke(volume)
    }
}
