/*
 * Task predicate that accepts every task except ReceiveCallTask instances.
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask

object SwitchSessionFilter : (AbstractTask) -> Boolean {
    override fun invoke(it: AbstractTask): Boolean {
        return it !is ReceiveCallTask
    }
}
