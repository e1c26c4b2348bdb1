package ai.obneren.speech.task

import app.command.state.BaseTask

// 来电不能切换
object MainTaskOnGotoNext1 : (BaseTask) -> Boolean {
    /**
     * Returns false only for ReceiveCallTask.
     */
    override fun invoke(task: BaseTask): Boolean {
        return task !is ReceiveCallTask
    }
}
