package app.live.anchor

import io.reactivex.functions.Action

/**
 * Shared Action instance whose run has no effect.
 */
internal object StubRunnable : Action {
    override fun run() {}
}
