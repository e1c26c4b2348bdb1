/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value through, including null.
 */
package app.live.manage.member

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: Function1<Any?, Any>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
