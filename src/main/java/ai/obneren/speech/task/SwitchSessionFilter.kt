package ai.obneren.speech.task

import app.command.state.Task2

/**
 * Accepts every task except a ReceiveCallTask, including its subclasses.
 */
object SwitchSessionFilter : (Task2) -> Boolean {
    override fun invoke(it: Task2): Boolean {
        return it !is ReceiveCallTask
    }
}
