package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.recorder.IRecorder
import ai.obneren.speech.core.recorder.IRecorderListener
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult
import android.content.Context
import app.command.state.Task2
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 内部：录音任务
 * @param config 录音配置
 * @param onDWA 录音转写文本
 * @param onVolumeListener 音量变化
 */
internal class InternalRecordTask(
    private val config: RecordConfig,
    private val onDWA: ((String) -> Unit)? = null,
    private val onVolumeListener: ((Int) -> Unit)? = null
) : Task2(), IRecorderListener {

    lateinit var listener: TaskListener
    lateinit var params: TaskParams
    lateinit var context: Context
    lateinit var recorder: IRecorder

    private var cancelParams: TaskParams? = null
    /**
     * False while pausing: the recorder's onCancel then reports a pause instead of a cancel.
     */
    private var isInvokeCancel = true
    private var onPaused: ((id: String, name: String) -> Unit)? = null
    private var onResumed: ((id: String, name: String) -> Unit)? = null

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.context = context
        this.params = params
        this.listener = listener
        recorder = SpeechCore.recorderFactory.create()
        recorder.start(context, config, this)
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        isInvokeCancel = false
        onPaused = callback
        recorder.cancel()
    }

    /**
     * 重新开始录音
     */
    override fun runResume(callback: ((String, String) -> Unit)?) {
        onResumed = callback
        runStart(context, params, listener)
    }

    override fun runStop() {
        recorder.stop()
    }

    override fun runCancel(params: TaskParams?) {
        cancelParams = params
        recorder.cancel()
    }

    override fun onStart() {
        state = TaskState.RUNNING
        if (isInvokeCancel) {
            listener.onStart(id, name)
        } else {
            isInvokeCancel = true
            onResumed?.invoke(id, name)
            onResumed = null
            listener.onResume(id, name)
        }
    }

    override fun onDWA(text: String) {
        onDWA?.invoke(text)
    }

    /**
     * 录音完成，结果放在 KEY_RECORD_RESULT
     */
    override fun onStop(recordResult: RecordResult) {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state, TaskParams().also { it.put("KEY_RECORD_RESULT", recordResult) }, null))
    }

    /**
     * 没有说话：以错误结束，结果仍放在 KEY_RECORD_RESULT
     */
    override fun onNoSpoken(recordResult: RecordResult) {
        state = TaskState.ERROR
        listener.onStop(id, name, TaskResult(id, name, state, TaskParams().also { it.put("KEY_RECORD_RESULT", recordResult) },
            TaskException(-2, "没有说话", null)))
    }

    override fun onCancel() {
        if (isInvokeCancel) {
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

    override fun onVolumeChanged(volume: Int) {
        onVolumeListener?.invoke(volume)
    }

    override fun onError(e: Throwable) {
        state = TaskState.ERROR
        listener.onStop(id, name, TaskResult(id, name, state, null, TaskException(-1, "录音出错", e)))
    }
}
