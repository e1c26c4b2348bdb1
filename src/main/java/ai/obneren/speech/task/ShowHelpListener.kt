/*
 * Task listener that toggles the help display through speechCenterListener on the main thread:
 * shown on start, hidden on cancel or stop, after which curTaskState becomes IDLE with a null
 * result.
 */
package ai.obneren.speech.task

import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.util.runOnMainThread

class ShowHelpListener(private val mainTask: MainTask) : NoOpTaskListener() {

    /**
     * Cancel follows the same path as stop, so the cancel params are dropped rather than kept in
     * the state.
     */
    override fun onCancel(id: String, name: String, params: TaskParams?) {
        runOnMainThread { mainTask.speechCenterListener.onShowHelp(false) }
        mainTask.curTaskState = StateTaskState("IDLE", null)
    }

    override fun onStart(id: String, name: String) {
        runOnMainThread { mainTask.speechCenterListener.onShowHelp(true) }
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        runOnMainThread { mainTask.speechCenterListener.onShowHelp(false) }
        mainTask.curTaskState = StateTaskState("IDLE", null)
    }
}
