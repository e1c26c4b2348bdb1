/*
 * Task predicate that accepts every AbstractTask unconditionally, filtering nothing out.
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask

object AlwaysTrueFilter : (AbstractTask) -> Boolean {
    override fun invoke(it: AbstractTask): Boolean {
        return true
    }
}
