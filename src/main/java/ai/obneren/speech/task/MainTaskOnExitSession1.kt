package ai.obneren.speech.task

import app.command.state.BaseTask

object MainTaskOnExitSession1 : (BaseTask) -> Boolean {
    /**
     * True for any task other than ReceiveCallTask.
     */
    override fun invoke(task: BaseTask): Boolean {
        return task !is ReceiveCallTask
    }
}
