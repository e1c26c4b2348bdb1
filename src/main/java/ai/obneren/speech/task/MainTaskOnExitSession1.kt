package ai.obneren.speech.task

import app.command.state.Task2

object MainTaskOnExitSession1 : (Task2) -> Boolean {
    /**
     * True for any task other than ReceiveCallTask.
     */
    override fun invoke(task: Task2): Boolean {
        return task !is ReceiveCallTask
    }
}
