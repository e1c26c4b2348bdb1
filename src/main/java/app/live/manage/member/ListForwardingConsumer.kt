/*
 * Adapts an Rx list consumer to an untyped Consumer; a value that is not a List throws
 * ClassCastException.
 */
package app.live.manage.member

import androidx.core.util.Consumer

class ListForwardingConsumer(private val listener: io.reactivex.functions.Consumer<List<*>>) : Consumer<Any> {
    override fun accept(t: Any) {
        listener.accept(t as List<*>)
    }
}
