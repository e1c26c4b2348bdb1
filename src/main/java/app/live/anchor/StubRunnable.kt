package app.live.anchor

import io.reactivex.functions.Action

/**
 * Shared a_2 instance whose run has no effect.
 */
internal object StubRunnable : Action {
    override fun run() {}
}
