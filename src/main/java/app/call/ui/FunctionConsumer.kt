/*
 * Adapts a Kotlin function into an RxJava error consumer by passing each throwable straight to it.
 */
package app.call.ui

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: Function1<Throwable, Unit>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        function(t)
    }
}
