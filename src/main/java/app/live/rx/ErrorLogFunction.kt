/*
 * Logs any throwable at error level through Timber, as a Kotlin callback.
 */
package app.live.rx

import timber.log.Timber

object ErrorLogFunction : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t)
    }
}
