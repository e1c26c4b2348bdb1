package app.live.income

import androidx.core.util.Consumer

/**
 * Holds no state, so one shared instance serves every request.
 */
object ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Load errors are ignored.
    }
}
