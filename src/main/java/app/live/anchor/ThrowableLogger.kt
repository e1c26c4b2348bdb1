package app.live.anchor

import w.a.a_2

/**
 * Hands the throwable to a_2.d.a and does not rethrow it.
 */
internal object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        a_2.d.a(throwable)
    }
}
