/*
 * Adapts an RxJava list consumer to the androidx Consumer interface by forwarding each list.
 */
package app.tabs

import androidx.core.util.Consumer

class ListConsumer<T>(@JvmField val consumer: io.reactivex.functions.Consumer<List<T>>) :
    Consumer<List<T>> {
    @Throws(Throwable::class)
    override fun accept(t: List<T>) {
        consumer.accept(t)
    }
}
