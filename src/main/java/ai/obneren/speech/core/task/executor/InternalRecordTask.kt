/*
 * Recording task. startEngine creates a recorder from SpeechCore's factory with the given
 * RecordConfig and listens to it. A normal end stores the RecordResult under KEY_RECORD_RESULT as
 * STOPPED. No speech ends as ERROR code -2 with the result still attached, and a recorder failure
 * ends as ERROR code -1 with no data; each of these three endings goes to listener.onStop.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.recorder.IRecorder
import ai.obneren.speech.core.recorder.IRecorderListener
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult
import app.command.state.TaskException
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
) : InternalEngineTask(), IRecorderListener {

    lateinit var recorder: IRecorder

    override fun startEngine() {
        recorder = SpeechCore.recorderFactory.create()
        recorder.start(context, config, this)
    }

    override fun cancelEngine() {
        recorder.cancel()
    }

    override fun runStop() {
        // On a live engine this asks the recorder to finish rather than discard, unlike
        // cancelEngine. On a paused task it reports a cancel.
        if (!cancelIfPaused()) recorder.stop()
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

    override fun onVolumeChanged(volume: Int) {
        onVolumeListener?.invoke(volume)
    }

    override fun onError(e: Throwable) {
        state = TaskState.ERROR
        // The throwable is wrapped as the TaskException cause, and no RecordResult is passed on
        // this path.
        listener.onStop(id, name, TaskResult(id, name, state, null, TaskException(-1, "录音出错", e)))
    }
}
