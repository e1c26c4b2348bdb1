package app.live.anchor

import io.reactivex.functions.Action

/**
 * Wraps a Kotlin lambda as an Action so it can be passed to runSafely.
 */
internal class ActionRunner(action: () -> Unit) : Action {
    private val action: () -> Unit
    override fun run() {
        action()
    }

    init {
        this.action = action
    }
}
