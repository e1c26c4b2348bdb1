/*
 * Logs a Throwable, or null, as an error through Timber.
 */
package app.live.manage.member

import timber.log.Timber

object LogErrorFunction : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        Timber.e(value as Throwable?)
    }
}
