/*
 * RxJava error consumer that discards the throwable without logging it.
 */
package app.ws.message.friend

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
