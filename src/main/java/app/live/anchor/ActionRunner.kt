package app.live.anchor

import p.b.d0.a_2

/**
 * Wraps a Kotlin lambda as an a_2 so it can be passed to runSafely.
 */
internal class ActionRunner(action: () -> Unit) : a_2 {
    private val action: () -> Unit
    override fun run() {
        action()
    }

    init {
        this.action = action
    }
}
