/*
 * Predicate that is false for a ReceiveCallTask and true for any other task.
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask

// 来电不能切换
object GotoNextFilter : (AbstractTask) -> Boolean {
    override fun invoke(task: AbstractTask): Boolean {
        return task !is ReceiveCallTask
    }
}
