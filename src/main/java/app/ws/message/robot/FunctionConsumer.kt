/*
 * Adapts a Kotlin (Throwable) -> Unit function to an RxJava error Consumer by delegating to it.
 */
package app.ws.message.robot

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        function.invoke(error)
    }
}
