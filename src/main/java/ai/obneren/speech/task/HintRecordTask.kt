/*
 * Runs a hint-then-record flow as a chain of named states. It can speak a hint first, then records
 * audio, then reports stopped, failed or cancelled to the listener. Each state handler schedules
 * one child task, and that task's listener callbacks set curTaskState to the next state name.
 * HintRecordTask_StateTaskBinder maps those names to the on* methods. Key gestures can stop the
 * recording or cancel the whole task at any point.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.task.task.RecordTask
import android.content.Context
import android.os.SystemClock
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import device.keys.ButtonKey
import device.gesture.KeyGestureBinding
import device.gesture.PressGesture
import app.record.RecordPaths

class HintRecordTask(
    context: Context,
    private val initHint: String? = null,
) : StateTaskExecutor(context) {
    /**
     * Elapsed-realtime millis at the recorder's onStart. 0 means recording has not started, so
     * main-key stop gestures are ignored until then.
     */
    private var recordStartTime = 0L

    /**
     * Returns true when the gesture was consumed and false for any unmatched gesture. A main-key
     * long press cancels with KEY_CANCEL_PARAM set to RECOGNIZE, while a second-key click cancels
     * with no params.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        var result = true
        if (deviceMessage.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS_END)
            or deviceMessage.matches(ButtonKey.MAIN, PressGesture.CLICK)
            or deviceMessage.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK)
        ) {
            // While the hint is still being spoken, the child is not a RecordTask. These gestures
            // are then consumed but do nothing.
            val recorder = this.curSchedule?.task
            if (recorder != null && recorder is RecordTask) {
                // Example: if recording started at 5000 ms, a click at 5800 gives 800 and is
                // ignored. A click at 6200 gives 1200 and stops the recorder.
                if (recordStartTime != 0L &&
                    SystemClock.elapsedRealtime() - recordStartTime > 1000L
                ) {
                    // 录音开始超过1秒后，主键操作才停止录音
                    recorder.stop()
                }
            }
        } else if (deviceMessage.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS)) {
            val params = TaskParams()
            params["KEY_CANCEL_PARAM"] = "RECOGNIZE"
            cancel(params)
        } else if (deviceMessage.matches(ButtonKey.SECOND, PressGesture.CLICK)) {
            cancel(null)
        } else {
            result = false
        }
        return result
    }

    fun onInit() {
        // Null, empty or whitespace-only hints skip speaking and go straight to RECORD.
        val posterText = initHint?.takeIf { it.isNotBlank() }
        if (posterText != null) {
            schedule(
                SystemSayTask(posterText), TaskParams(),
                object : NoOpTaskListener() {
                    override fun onCancel(id: String, name: String, cancelResult: TaskParams?) {
                        curTaskState = StateTaskState(CANCELLED, TaskResult(data = cancelResult))
                    }

                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(RECORD, result)
                    }
                }
            )
        } else {
            gotoState(RECORD)
        }
    }

    fun onRecord() {
        val config = RecordConfig(
            RecordPaths.wavFilePath,
            RecordPaths.amrFilePath,
            true,
            3000L,
            2000L,
            true
        )
        schedule(
            RecordTask(config), TaskParams(),
            object : NoOpTaskListener() {
                override fun onCancel(
                    id: String, name: String, cancelResult: TaskParams?
                ) {
                    curTaskState = StateTaskState(CANCELLED, TaskResult(data = cancelResult))
                }

                override fun onStart(id: String, name: String) {
                    recordStartTime = SystemClock.elapsedRealtime()
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    // Only an ERROR state with a non-null error counts as failure. ERROR without
                    // an error object, or any other state, is treated as success.
                    curTaskState = if (
                        result.state != TaskState.ERROR || result.error == null
                    ) {
                        StateTaskState(RECORD_SUCCESS, result)
                    } else {
                        StateTaskState(RECORD_FAILED, result)
                    }
                }
            }
        )
    }

    fun onRecordSuccess() {
        // The !! relies on the RecordTask onStop callback having stored a result before this state
        // runs.
        state = TaskState.STOPPED
        listener.onStop(id, name, curTaskState.taskResult!!)
    }

    fun onRecordFailed() {
        state = TaskState.ERROR
        listener.onStop(id, name, curTaskState.taskResult!!)
    }

    fun onCancelled() {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, curTaskState.taskResult?.data)
    }

    /**
     * These names must equal the literal keys registered in HintRecordTask_StateTaskBinder.
     */
    companion object {
        const val RECORD = "RECORD"
        const val RECORD_SUCCESS = "RECORD_SUCCESS"
        const val RECORD_FAILED = "RECORD_FAILED"
        const val CANCELLED = "CANCELLED"
    }
}
