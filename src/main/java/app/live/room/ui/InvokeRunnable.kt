/*
 * Adapts a Kotlin lambda to RxJava's Action by invoking it on run.
 */
package app.live.room.ui

import io.reactivex.functions.Action

class InvokeRunnable constructor(private val action: () -> Unit) : Action {

    override fun run() {
        action.invoke()
    }
}
