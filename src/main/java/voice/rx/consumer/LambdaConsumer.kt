/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each item through unchanged.
 */
package voice.rx.consumer

class LambdaConsumer(private val function: (Any?) -> Unit) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
