package ai.obneren.speech.task

class MainTaskOnExitDriveAction11 constructor(private val owner: MainTaskOnExitDriveAction1) : () -> Unit {
    /**
     * With a null owner callback, invoking this does nothing.
     */
    override fun invoke() {
        owner.callback?.invoke()
    }
}
