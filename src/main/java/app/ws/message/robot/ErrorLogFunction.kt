/*
 * Kotlin function that logs a throwable at debug level through Timber.
 */
package app.ws.message.robot

import timber.log.Timber

object ErrorLogFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Timber.d(error)
}
