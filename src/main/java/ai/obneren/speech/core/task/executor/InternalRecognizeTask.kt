/*
 * Recognition task. startEngine takes a new recognizer from SpeechCore's factory and registers
 * this task as its listener, so engine callbacks drive the base class's state. onBegin marks the
 * task running, and partial text, volume and audio go to the optional lambdas. onLastResult ends
 * the task as STOPPED with the text, or as ERROR with code -1 and the cause.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.core.recognizer.IRecognizerListener
import app.audio.player.AudioFrame
import app.command.state.TaskException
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
) : InternalEngineTask(), IRecognizerListener {

    lateinit var recognizer: IRecognizer

    override fun startEngine() {
        recognizer = SpeechCore.recognizerFactory.create()
        recognizer.start(context, this)
    }

    override fun cancelEngine() {
        recognizer.cancel()
    }

    /**
     * 停止录音，等待最终识别结果
     */
    override fun runStop() {
        // Unlike cancelEngine, stop asks for a final result. A paused task has no engine, so it
        // reports a cancel instead.
        if (!cancelIfPaused()) recognizer.stop()
    }

    override fun onBegin() {
        onStart()
    }

    override fun onVolumeChanged(percent: Int) {
        onVolumeListener?.invoke(percent)
    }

    override fun onData(buffer: ByteArray, len: Int, maxVolume: Int) {
        // Each frame starts at offset 0 and holds len bytes; maxVolume is ignored.
        onDataListener?.invoke(AudioFrame(buffer, 0, len))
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
            // A null text is stored as an empty string, so this path always puts a string under
            // KEY_RECOGNIZE_TEXT.
            listener.onStop(id, name, TaskResult(id, name, state, TaskParams().also { it.put("KEY_RECOGNIZE_TEXT", json ?: "") }, null))
        }
    }
}
