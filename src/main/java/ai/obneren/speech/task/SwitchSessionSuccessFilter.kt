package ai.obneren.speech.task

import app.command.state.Task2

/**
 * Uses the same rule as SwitchSessionFilter: every task except a ReceiveCallTask passes.
 */
object SwitchSessionSuccessFilter : (Task2) -> Boolean {

    override fun invoke(it: Task2): Boolean {
        return it !is ReceiveCallTask
    }
}
