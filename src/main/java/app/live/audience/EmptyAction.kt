/*
 * A completion Action that does nothing, passed where a subscription needs no follow-up.
 */
package app.live.audience

import io.reactivex.functions.Action

object EmptyAction : Action {
    override fun run() {}
}
