package ai.obneren.speech.task

/**
 * With a null onIdle, invoking this does nothing.
 */
class MainTaskCheckSlideUp1(private val onIdle: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onIdle?.invoke()
    }
}
