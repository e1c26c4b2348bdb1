/*
 * Zero-argument function that calls the owner's callback, or does nothing if it is null.
 */
package ai.obneren.speech.task

class ExitDriveHintCallback constructor(private val owner: ExitDriveHintAction) : () -> Unit {
    override fun invoke() {
        owner.callback?.invoke()
    }
}
