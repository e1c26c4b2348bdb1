/*
 * Speaks a fixed text through the system speaker as a task and mirrors the speaker's callbacks
 * into task states and listener events. runStart begins playback and keeps the returned play id,
 * which the cancel, pause, resume and stop methods then pass to TextPlayer. The values handed to
 * cancel, pause and resume are stored first so the speaker callbacks can report them. Empty text
 * finishes at once without playback.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.speaker.ISpeakerListener
import android.content.Context
import android.text.TextUtils
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.speech.playback.SpeechRequest
import app.speech.playback.SpeechType
import app.speech.playback.SystemSpeaker
import app.speech.playback.TextPlayer

/**
 * 系统文字调用播放
 *
 * @property text String
 */
class SystemSayTask(private val text: String) : AbstractTask() {

    private var context: Context? = null
    private var params: TaskParams? = null
    /**
     * Set by runCancel just before stopping, and read once by the listener's onStop, which then
     * clears it.
     */
    private var cancelParams: TaskParams? = null
    /**
     * Stays 0 until runStart has started playback. The control methods pass whatever value it
     * holds.
     */
    private var playId: Long = 0
    private var onPaused: ((String, String) -> Unit)? = null
    private var onResumed: ((String, String) -> Unit)? = null
    private var taskListener: TaskListener? = null


    override fun runStart(contextValue: Context, paramsValue: TaskParams, listener: TaskListener) {
        this.context = contextValue
        this.params = paramsValue
        this.taskListener = listener
        // Empty text reports onStop straight away without an onStart event and leaves state
        // unchanged. The text is still placed in the result under KEY_SYSTEM_SAY.
        if (TextUtils.isEmpty(text)) {
            listener.onStop(id, name, TaskResult(id, name, state, TaskParams.of(Pair("KEY_SYSTEM_SAY", text)), null))
            return
        }
        playId = SystemSpeaker.play(contextValue, SpeechRequest(SpeechType.SYSTEM, text), object : ISpeakerListener {
            override fun onStart() {
                state = TaskState.RUNNING
                listener.onStart(id, name)
            }

            override fun onComplete() {
                state = TaskState.STOPPED
                listener.onStop(id, name, TaskResult(id, name, state, TaskParams.of(Pair("KEY_SYSTEM_SAY", text)), null))
            }

            // Reported as a cancellation rather than a stop. The params are cleared after
            // delivery, so a later onStop carries null unless runCancel sets them again.
            override fun onStop() {
                state = TaskState.CANCELLED
                listener.onCancel(id, name, cancelParams)
                cancelParams = null
            }

            override fun onPause() {
                state = TaskState.PAUSED
                onPaused?.invoke(id, name)
                listener.onPause(id, name)
            }

            override fun onResume() {
                state = TaskState.RUNNING
                onResumed?.invoke(id, name)
                listener.onResume(id, name)
            }
        })
    }


    override fun runCancel(paramsValue: TaskParams?) {
        this.cancelParams = paramsValue
        TextPlayer.stop(playId)
    }

    override fun runPause(onPausedValue: ((String, String) -> Unit)?) {
        this.onPaused = onPausedValue
        TextPlayer.pause(playId)
    }

    override fun runResume(onResumedValue: ((String, String) -> Unit)?) {
        this.onResumed = onResumedValue
        TextPlayer.resume(playId)
    }

    override fun runStop() {
        TextPlayer.stop(playId)
    }

}
