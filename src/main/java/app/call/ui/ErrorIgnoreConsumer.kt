/*
 * Error handler for the user lookups; both the caller (0) and callee (1) instances discard the
 * error, so a failed lookup leaves the call screen unbound.
 */
package app.call.ui

import androidx.core.util.Consumer

class ErrorIgnoreConsumer(private val index: Int) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        when (index) {
            0 -> {
                // ignore
            }
            1 -> {
                // ignore
            }
        }
    }

    companion object {
        val caller = ErrorIgnoreConsumer(0)
        val callee = ErrorIgnoreConsumer(1)
    }

}
