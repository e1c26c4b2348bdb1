/*
 * Adapts an Rx Consumer to the androidx Consumer; each list is handed on through
 * AppUtils.invokeConsumerSafely rather than called directly.
 */
package app.live.anchor

import androidx.core.util.Consumer
import app.common.AppUtils
import io.reactivex.functions.Consumer as RxConsumer

internal class ListConsumer<T>(
    private val consumer: RxConsumer<List<T>>
) : Consumer<List<T>> {
    override fun accept(value: List<T>) {
        AppUtils.invokeConsumerSafely(this.consumer, value)
    }
}
