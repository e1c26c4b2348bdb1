/*
 * Callback that runs onIdle if it is set and otherwise does nothing.
 */
package ai.obneren.speech.task

class SlideUpErrorCallback(private val onIdle: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onIdle?.invoke()
    }
}
