package ai.obneren.speech.task

import app.command.state.AbstractTask

object MainTaskOnExitSession1 : (AbstractTask) -> Boolean {
    /**
     * True for any task other than ReceiveCallTask.
     */
    override fun invoke(task: AbstractTask): Boolean {
        return task !is ReceiveCallTask
    }
}
