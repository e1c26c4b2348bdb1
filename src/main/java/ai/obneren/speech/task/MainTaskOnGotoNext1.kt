package ai.obneren.speech.task

import app.command.state.Task2

// 来电不能切换
object MainTaskOnGotoNext1 : (Task2) -> Boolean {
    /**
     * Returns false only for ReceiveCallTask.
     */
    override fun invoke(task: Task2): Boolean {
        return task !is ReceiveCallTask
    }
}
