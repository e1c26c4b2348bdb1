/*
 * Wraps a Kotlin lambda as an RxJava Action that calls it from run.
 */
package app.util

import io.reactivex.functions.Action

class ActionRunnable(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
