package ai.obneren.speech.task

import app.core.command.state.StateTask

/**
 * Accepts every task except a ReceiveCallTask, including its subclasses.
 */
object SwitchSessionFilter : (StateTask) -> Boolean {
    override fun invoke(it: StateTask): Boolean {
        return it !is ReceiveCallTask
    }
}
