package app.live.anchor

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function as a Consumer. The function's result is dropped.
 */
internal class FunctionConsumer<T>(function: (T) -> Any) : Consumer<T> {
    private val function: (T) -> Any
    override fun accept(t: T) {
        function(t)
    }

    init {
        this.function = function
    }
}
