/*
 * Adapts an Rx Consumer to the androidx Consumer by calling it directly, so anything it throws
 * reaches the caller.
 */
package app.live.anchor

import androidx.core.util.Consumer
import io.reactivex.functions.Consumer as RxConsumer

internal class ListForwardingConsumer<T>(
    private val consumer: RxConsumer<List<T>>
) : Consumer<List<T>> {
    override fun accept(value: List<T>) {
        this.consumer.accept(value)
    }
}
