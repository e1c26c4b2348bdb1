/*
 * Holds a state's name and an optional task result; data exposes that result read-only.
 */
package app.command.state

data class StateTaskState(
    val name: String,
    var taskResult: TaskResult? = null
) {
    val data: TaskResult?
        get() = taskResult
}
