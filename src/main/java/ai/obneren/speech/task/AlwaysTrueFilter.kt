package ai.obneren.speech.task

import app.command.state.Task2

/**
 * Passes every task without looking at it. Use it where no filtering is wanted.
 */
object AlwaysTrueFilter : (Task2) -> Boolean {
    override fun invoke(it: Task2): Boolean {
        return true
    }
}
