/*
 * Reacts to the end of a location-selection task by updating MainTask's current state, and starts
 * navigation when a tip came back.
 */
package ai.obneren.speech.task

import com.amap.api.services.help.Tip

import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

import timber.log.Timber

class SwitchSelLocationListener(
    private val list: List<*>,
    private val mainTask: MainTask
) : NoOpTaskListener() {

    override fun onCancel(id: String, name: String, params: TaskParams?) {
        super.onCancel(id, name, params)
        // On cancel, the incoming params are kept as the result data of the cancelled state.
        mainTask.curTaskState = StateTaskState("TASK_CANCELLED", TaskResult(data = params))
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        super.onStop(id, name, result)
        // Because the cast is nullable, null data or a missing KEY_TIP yields null and skips
        // navigation. A non-Tip value throws ClassCastException.
        val tip = result.data?.get("KEY_TIP") as Tip?
        tip?.let {
            mainTask.startNavigation(it)
            Timber.d("startNavigation -> ${it.name}")
        }
        Timber.d("startNavigation -> ${tip?.name}")
        // The state goes back to IDLE whether or not a tip was found.
        mainTask.curTaskState = StateTaskState("IDLE", null)
        Timber.d("startNavigation -> StateTaskState(IDLE)")
    }
}
