/*
 * Starts speech recognition through MicExecutor and presents it as an AbstractTask. runStart plays
 * a start sound, passes the three optional callbacks to MicExecutor.startRecognize and registers a
 * listener that relays each event under this task's own id and name. The id that MicExecutor hands
 * back is kept, and the stop, pause, resume and cancel hooks pass it on. Until that id arrives,
 * those hooks do nothing.
 */
package ai.obneren.speech.core.task.task

import ai.obneren.speech.core.task.executor.MicExecutor
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.audio.player.AudioFrame
import app.util.ExoPlayerHelper
import app.util.subscribeTagged

/**
 * Each of the three callbacks may be null, and each is handed to MicExecutor.startRecognize as it
 * is.
 */
class RecognizeTask(
    private val onDWA: ((String) -> Unit)? = null,
    private val onVolumeListener: ((Int) -> Unit)? = null,
    private val onDataListener: ((AudioFrame) -> Unit)? = null
) : AbstractTask() {

    private lateinit var taskListener: TaskListener
    /**
     * Stays null until MicExecutor reports the inner id through the trailing lambda of
     * startRecognize.
     */
    private var innerTaskId: String? = null  // 内部任务id

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {

        SYSTEM_VOICE_STATUS = 3  //识读中

        subscribeTagged(ExoPlayerHelper.playAssetFile(context, "开始倾听_开始录音.mp3"),
            "Play recognize start sound")

        // Stored before startRecognize is called, so the relaying listener below can reach it
        // whenever MicExecutor fires an event.
        this.taskListener = listener
        MicExecutor.startRecognize(onDWA, onVolumeListener, onDataListener, object : TaskListener {
            override fun onStart(id: String, name: String) {
                // Relays use this task's id and name, not the inner ones, so the caller only ever
                // sees this task.
                taskListener.onStart(this@RecognizeTask.id, this@RecognizeTask.name)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                taskListener.onStop(this@RecognizeTask.id, this@RecognizeTask.name, result)
            }

            override fun onPause(id: String, name: String) {
                taskListener.onPause(this@RecognizeTask.id, this@RecognizeTask.name)
            }

            override fun onResume(id: String, name: String) {
                taskListener.onResume(this@RecognizeTask.id, this@RecognizeTask.name)
            }

            override fun onCancel(id: String, name: String, params: TaskParams?) {
                taskListener.onCancel(this@RecognizeTask.id, this@RecognizeTask.name, params)
            }
        }) {
            innerTaskId = it
        }
    }

    override fun runStop() {
        // If no inner id has been recorded yet, stop has no effect.
        innerTaskId?.let {
            MicExecutor.stopTask(it)
        }
    }

    override fun runPause(tips: ((String, String) -> Unit)?) {
        innerTaskId?.let {
            MicExecutor.pauseTask(it, tips)
        }
    }

    override fun runResume(tips: ((String, String) -> Unit)?) {
        innerTaskId?.let {
            MicExecutor.resumeTask(it, tips)
        }
    }

    override fun runCancel(params: TaskParams?) {
        innerTaskId?.let {
            MicExecutor.cancelTask(it, params)
        }
    }
}
