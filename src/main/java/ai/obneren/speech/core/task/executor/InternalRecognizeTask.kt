package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.core.recognizer.IRecognizerListener
import android.content.Context
import app.audio.player.AudioFrame
import app.command.state.Task2
import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * 内部：语音识别任务
 * @param onDWA 中间识别结果
 * @param onVolumeListener 音量变化
 * @param onDataListener 录音数据
 */
internal class InternalRecognizeTask(
    private val onDWA: ((String) -> Unit)? = null,
    private val onVolumeListener: ((Int) -> Unit)? = null,
    private val onDataListener: ((AudioFrame) -> Unit)? = null
) : Task2(), IRecognizerListener {

    lateinit var listener: TaskListener
    lateinit var params: TaskParams
    lateinit var context: Context
    lateinit var recognizer: IRecognizer

    private var cancelParams: TaskParams? = null
    /**
     * False while pausing: the recognizer's onCancel then reports a pause instead of a cancel.
     */
    private var isInvokeCancel = true
    private var onPaused: ((id: String, name: String) -> Unit)? = null
    private var onResumed: ((id: String, name: String) -> Unit)? = null

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.context = context
        this.params = params
        this.listener = listener
        recognizer = SpeechCore.recognizerFactory.create()
        recognizer.start(context, this)
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        isInvokeCancel = false
        onPaused = callback
        recognizer.cancel()
    }

    /**
     * 重新开始识别
     */
    override fun runResume(callback: ((String, String) -> Unit)?) {
        onResumed = callback
        runStart(context, params, listener)
    }

    /**
     * 停止录音，等待最终识别结果
     */
    override fun runStop() {
        recognizer.stop()
    }

    override fun runCancel(params: TaskParams?) {
        cancelParams = params
        recognizer.cancel()
    }

    override fun onBegin() {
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

    override fun onVolumeChanged(percent: Int) {
        onVolumeListener?.invoke(percent)
    }

    override fun onData(buffer: ByteArray, len: Int, maxVolume: Int) {
        onDataListener?.invoke(AudioFrame(buffer, 0, len))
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

    override fun onEnd() {
    }

    override fun onDWA(json: String) {
        onDWA?.invoke(json)
    }

    /**
     * 最终结果：文本放在 KEY_RECOGNIZE_TEXT，出错时以 ERROR 结束
     */
    override fun onLastResult(json: String?, error: Throwable?) {
        if (error != null) {
            state = TaskState.ERROR
            listener.onStop(id, name, TaskResult(id, name, state, null, TaskException(-1, "识别出错", error)))
        } else {
            state = TaskState.STOPPED
            listener.onStop(id, name, TaskResult(id, name, state, TaskParams().also { it.put("KEY_RECOGNIZE_TEXT", json ?: "") }, null))
        }
    }
}
