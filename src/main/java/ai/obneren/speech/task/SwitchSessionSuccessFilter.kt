/*
 * Task predicate with the same test as SwitchSessionFilter, rejecting only ReceiveCallTask
 * instances.
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask

object SwitchSessionSuccessFilter : (AbstractTask) -> Boolean {

    override fun invoke(it: AbstractTask): Boolean {
        return it !is ReceiveCallTask
    }
}
