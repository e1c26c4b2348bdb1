/*
 * Action that schedules a SwitchSessionTask on mainTask with empty params and a listener reacting
 * only to stop.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.SwitchSessionTask

import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

class ScheduleSwitchSessionAction(private val mainTask: MainTask) : (SwitchSessionTask) -> Unit {

    override fun invoke(task: SwitchSessionTask) {
        val params = TaskParams()
        mainTask.schedule(task, params, object : NoOpTaskListener() {
            override fun onStop(id: String, name: String, result: TaskResult) {
                // Success needs both a null result.error and a state other than TaskState.ERROR;
                // if either check fails, SWITCH_SESSION_FAILED is set instead.
                mainTask.curTaskState = if (result.error == null && result.state !== TaskState.ERROR) StateTaskState("SWITCH_SESSION_SUCCESS", result) else StateTaskState("SWITCH_SESSION_FAILED", result)
            }
        })
    }
}
