package app.live.anchor

import androidx.core.util.Consumer
import io.reactivex.functions.Consumer as RxConsumer

internal class ListForwardingConsumer(
    private val consumer: RxConsumer<List<*>>
) : Consumer<List<*>> {
    override fun accept(value: List<*>) {
        // Calls the consumer directly, so anything it throws reaches the caller.
        this.consumer.accept(value)
    }
}
