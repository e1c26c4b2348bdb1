/*
 * Logs a list-loading error at error level through Timber and does nothing else.
 */
package app.live.anchor

import timber.log.Timber

internal object ListLoadErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
