package app.call.ui

import w.a.Timber

/**
 * Logs ringback preparation failures without rethrowing, so the call proceeds silently.
 */
object LogErrorFunction : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d.a(throwable)
    }
}
