package app.live.anchor

import w.a.a_2

/**
 * Logs errors from the voice room service through a_2.d.a and swallows them.
 */
internal object PlaybackErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        a_2.d.a(throwable)
    }
}
