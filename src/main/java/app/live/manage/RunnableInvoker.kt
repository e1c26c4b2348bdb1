package app.live.manage

import p.b.d0.a_2

/**
 * Adapts a Kotlin lambda to a_2; run calls the action once each time.
 */
class RunnableInvoker(val action: () -> Unit) : a_2 {

    override fun run() {
        action.invoke()
    }
}
