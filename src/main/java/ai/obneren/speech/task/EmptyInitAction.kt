/*
 * Stateless Rx Action whose run does nothing, for use as a no-op completion.
 */
package ai.obneren.speech.task

import io.reactivex.functions.Action

object EmptyInitAction : Action {
    override fun run() {
    }
}
