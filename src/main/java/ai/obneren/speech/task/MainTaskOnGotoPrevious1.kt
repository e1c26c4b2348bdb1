package ai.obneren.speech.task

import app.command.state.BaseTask

// 来电不能切换
object MainTaskOnGotoPrevious1 : (BaseTask) -> Boolean {
    /**
     * Returns false only for ReceiveCallTask, the same rule as going to the next task.
     */
    override fun invoke(task: BaseTask): Boolean {
        return task !is ReceiveCallTask
    }
}
