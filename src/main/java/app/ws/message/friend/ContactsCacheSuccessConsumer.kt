/*
 * RxJava success consumer that accepts any list and does nothing with it.
 */
package app.ws.message.friend

import io.reactivex.functions.Consumer

object ContactsCacheSuccessConsumer : Consumer<List<*>> {
    override fun accept(list: List<*>) = Unit
}
