/*
 * Adapts a Kotlin no-argument function to an RxJava Action, discarding its result.
 */
package app.chat.util

import io.reactivex.functions.Action

/**
 * 执行runnable
 *
 */
class InvokeRunnable(private val block: Function0<*>) : Action {

    override fun run() {
        block.invoke()
    }
}
