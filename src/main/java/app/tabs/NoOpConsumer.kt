package app.tabs

import androidx.core.util.Consumer

/**
 * One shared error sink for all list loads. Its type is Throwable?, so it accepts null too.
 */
object NoOpConsumer : Consumer<Throwable?> {
    override fun accept(value: Throwable?) {
        // load errors are ignored
    }
}
