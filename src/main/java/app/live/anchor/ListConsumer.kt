package app.live.anchor

import androidx.core.util.Consumer
import app.common.AppUtils
import io.reactivex.functions.Consumer as RxConsumer

internal class ListConsumer(
    private val consumer: RxConsumer<List<*>>
) : Consumer<List<*>> {
    override fun accept(value: List<*>) {
        // Goes through invokeConsumerSafely rather than calling the consumer directly.
        AppUtils.invokeConsumerSafely(this.consumer, value)
    }
}
