/*
 * Logs a throwable at debug level through Timber and does nothing else with it.
 */
package app.live.fans

import timber.log.Timber

internal object ErrorLogFunction : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
