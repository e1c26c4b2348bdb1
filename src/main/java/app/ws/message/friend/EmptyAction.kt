/*
 * RxJava Action whose run does nothing, for completions needing no handling.
 */
package app.ws.message.friend

import io.reactivex.functions.Action

object EmptyAction : Action {
    override fun run() = Unit
}
