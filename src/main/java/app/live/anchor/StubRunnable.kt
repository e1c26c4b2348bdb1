package app.live.anchor

import p.b.d0.a_2

/**
 * Shared a_2 instance whose run has no effect.
 */
internal object StubRunnable : a_2 {
    override fun run() {}
}
