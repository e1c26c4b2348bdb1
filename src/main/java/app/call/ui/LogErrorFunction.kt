/*
 * Logs a throwable at debug level through Timber and returns Unit.
 */
package app.call.ui

import timber.log.Timber

object LogErrorFunction : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
