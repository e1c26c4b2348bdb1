/*
 * Records audio with a given RecordConfig through MicExecutor and presents it as an AbstractTask.
 * runStart sets the status to 4, stores the caller's listener and plays a start sound. After a
 * delay it calls MicExecutor.startRecord with a listener that relays every event under this task's
 * id and name. The inner id that MicExecutor returns is then used by the stop, pause, resume and
 * cancel hooks.
 */
package ai.obneren.speech.core.task.task

import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.task.executor.MicExecutor
import android.content.Context
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.util.ExoPlayerHelper
import app.util.delayAction
import app.util.subscribeTagged
import io.reactivex.schedulers.Schedulers

/**
 * The config is passed unchanged to MicExecutor.startRecord.
 */
class RecordTask(private val config: RecordConfig) : AbstractTask() {

    private lateinit var taskListener: TaskListener
    private var innerTaskId: String? = null  // 内部任务id

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {

        SYSTEM_VOICE_STATUS = 4

        // Set before the delayed start, so the relaying listener always finds it initialised.
        this.taskListener = listener
        subscribeTagged(ExoPlayerHelper.playAssetFile(context, "开始倾听_开始录音.mp3"),
            "Play record start sound")
        // Recording starts 200 ms later on the IO scheduler
        delayAction({
            MicExecutor.startRecord(config, object : TaskListener {
                override fun onStart(id: String, name: String) {
                    // Events are reported with this task's id and name, so the caller never sees
                    // the inner task's identity.
                    taskListener.onStart(this@RecordTask.id, this@RecordTask.name)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    taskListener.onStop(this@RecordTask.id, this@RecordTask.name, result)
                }

                override fun onPause(id: String, name: String) {
                    taskListener.onPause(this@RecordTask.id, this@RecordTask.name)
                }

                override fun onResume(id: String, name: String) {
                    taskListener.onResume(this@RecordTask.id, this@RecordTask.name)
                }

                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    taskListener.onCancel(this@RecordTask.id, this@RecordTask.name, params)
                }
            }) {
                // This runs only after the delay, so innerTaskId is still null for at least 200 ms
                // after runStart.
                innerTaskId = it
            }
        }, 200, Schedulers.io())
    }
    
    override fun runStop() {
        // A stop that arrives before the inner id is known finds it null and does nothing.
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
