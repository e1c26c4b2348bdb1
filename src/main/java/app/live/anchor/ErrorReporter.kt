package app.live.anchor

import timber.log.Timber

/**
 * Hands the throwable to Timber.d and does not rethrow it.
 */
internal object ErrorReporter : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
