/*
 * Adapts a Kotlin function to the androidx Consumer interface and drops the function's result.
 */
package app.live.anchor

import androidx.core.util.Consumer

internal class ConsumerAdapter<T>(function: (T) -> Any) : Consumer<T> {
    private val function: (T) -> Any
    override fun accept(t: T) {
        function(t)
    }

    init {
        this.function = function
    }
}
