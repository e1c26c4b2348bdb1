package app.live.manage

import io.reactivex.functions.Action

/**
 * Adapts a Kotlin lambda to Action; run calls the action once each time.
 */
class RunnableInvoker(val action: () -> Unit) : Action {

    override fun run() {
        action.invoke()
    }
}
