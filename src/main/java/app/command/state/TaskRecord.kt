/*
 * Bundles a task with its parameters and listener, and prints all three as one brace-wrapped
 * string.
 */
package app.command.state

data class TaskRecord(val task: AbstractTask, val params: TaskParams, val listener: TaskListener) {
    override fun toString(): String {
        return "{" +
                "task:$task," +
                "params:$params," +
                "listener:$listener" +
                '}';
    }
}
