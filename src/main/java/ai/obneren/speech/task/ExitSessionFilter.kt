/*
 * Predicate that is false only for a ReceiveCallTask and true for every other task.
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask

object ExitSessionFilter : (AbstractTask) -> Boolean {
    override fun invoke(task: AbstractTask): Boolean {
        return task !is ReceiveCallTask
    }
}
