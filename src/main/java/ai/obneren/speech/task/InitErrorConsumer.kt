/*
 * Error handler for the init task's Rx chain: marks the task ERROR and reports a stop with no data
 * and an internal error wrapping the throwable.
 */
package ai.obneren.speech.task

import app.command.state.TaskException
import app.command.state.TaskListener
import app.command.state.TaskResult
import app.command.state.TaskState
import io.reactivex.functions.Consumer

class InitErrorConsumer : Consumer<Throwable> {

    private val task: MainTask.InitTask
    private val listener: TaskListener

    constructor(task: MainTask.InitTask, listener: TaskListener) {
        this.task = task
        this.listener = listener
    }

    override fun accept(throwable: Throwable) {
        // The result reads task.state, so it has to be set first.
        task.state = TaskState.ERROR
        listener.onStop(task.id, task.name, TaskResult(task.id, task.name, task.state, null, TaskException.internalError(throwable)))
    }
}
