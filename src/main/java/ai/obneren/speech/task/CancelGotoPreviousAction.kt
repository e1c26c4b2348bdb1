/*
 * Zero-argument action that cancels the wrapped task with params holding "GOTO_PREVIOUS" under the
 * key "KEY_CANCEL_PARAM".
 */
package ai.obneren.speech.task

import app.command.state.AbstractTask
import app.command.state.TaskParams

class CancelGotoPreviousAction(private val task: AbstractTask) : () -> Unit {

    override fun invoke() {
        val params = TaskParams()
        params.put("KEY_CANCEL_PARAM", "GOTO_PREVIOUS")
        task.cancel(params)
    }
}
