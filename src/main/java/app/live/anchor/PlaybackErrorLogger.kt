package app.live.anchor

import timber.log.Timber

/**
 * Logs errors from the voice room service through Timber.d and swallows them.
 */
internal object PlaybackErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
