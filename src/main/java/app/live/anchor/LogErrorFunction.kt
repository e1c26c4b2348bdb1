/*
 * Logs any Throwable at error level through Timber; no other handling is done.
 */
package app.live.anchor

import timber.log.Timber

internal object LogErrorFunction : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
