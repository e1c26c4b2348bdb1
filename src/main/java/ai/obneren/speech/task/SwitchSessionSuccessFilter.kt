package ai.obneren.speech.task

import app.core.command.state.StateTask

/**
 * Uses the same rule as SwitchSessionFilter: every task except a ReceiveCallTask passes.
 */
object SwitchSessionSuccessFilter : (StateTask) -> Boolean {

    override fun invoke(it: StateTask): Boolean {
        return it !is ReceiveCallTask
    }
}
