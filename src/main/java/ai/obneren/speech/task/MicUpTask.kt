/*
 * When started, speaks a confirmation through a SystemSayTask; once that child task stops, it
 * switches the live service to the anchor role and moves to the STOPPED state. The STOPPED handler
 * then reports the result to the listener. The separate binder maps the state names to onInit and
 * onStopped.
 */
package ai.obneren.speech.task

import android.content.Context
import device.gesture.KeyGestureBinding
import app.voice.service.LiveServiceDelegate
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

/**
 * Announces a successful mic-up, switches the live role and then stops.
 */
class MicUpTask(context: Context): StateTaskExecutor(context) {

    fun onInit() {
        schedule(SystemSayTask("你已成功上麦"), TaskParams(), object : NoOpTaskListener() {
            override fun onStop(id: String, name: String, result: TaskResult) {
                LiveServiceDelegate.switchToAnchor()
                curTaskState = StateTaskState(STOPPED, null)
            }
        })
    }

    fun onStopped() {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    /**
     * Returns true for every key gesture without acting on it.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        return true
    }

    companion object {
        const val STOPPED = "STOPPED"
    }
}
