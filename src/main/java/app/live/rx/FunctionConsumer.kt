/*
 * Adapts a Kotlin function to RxJava's Consumer by passing each item straight to it.
 */
package app.live.rx

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
