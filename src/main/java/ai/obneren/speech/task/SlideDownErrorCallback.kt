/*
 * Callback that runs the optional onIdle function and does nothing when it is null.
 */
package ai.obneren.speech.task

class SlideDownErrorCallback(private val onIdle: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onIdle?.invoke()
    }
}
