package ai.obneren.speech.task

import app.core.command.state.StateTask

/**
 * Passes every task without looking at it. Use it where no filtering is wanted.
 */
object AlwaysTrueFilter : (StateTask) -> Boolean {
    override fun invoke(it: StateTask): Boolean {
        return true
    }
}
