/*
 * Completion handler for the init task: tells the speech center listener that init finished, marks
 * the task STOPPED and reports a stop with no data or error.
 */
package ai.obneren.speech.task

import app.command.state.TaskListener
import app.command.state.TaskResult
import app.command.state.TaskState
import io.reactivex.functions.Action

class InitSuccessAction : Action {

    private val task: MainTask.InitTask
    private val listener: TaskListener

    constructor(task: MainTask.InitTask, listener: TaskListener) {
        this.task = task
        this.listener = listener
    }

    override fun run() {
        task.mainTask.speechCenterListener.onInitialized()
        // The result reads task.state, so it has to be set first.
        task.state = TaskState.STOPPED
        listener.onStop(task.id, task.name, TaskResult(task.id, task.name, task.state, null, null))
    }
}
