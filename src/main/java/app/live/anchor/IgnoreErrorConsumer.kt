/*
 * Takes a Throwable and discards it, for callers that must supply an error handler.
 */
package app.live.anchor

import androidx.core.util.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(value: Throwable) {
    }
}
