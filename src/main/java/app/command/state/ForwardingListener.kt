/*
 * Wraps a TaskListener so each lifecycle callback first records the matching TaskState on the
 * wrapped task, then passes the same arguments on unchanged.
 */
package app.command.state

class ForwardingListener(
    private val task: Task,
    private val listener: TaskListener
) : TaskListener {
    override fun onStart(id: String, name: String) {
        task.state = TaskState.RUNNING
        listener.onStart(id, name)
    }

    override fun onPause(id: String, name: String) {
        task.state = TaskState.PAUSED
        listener.onPause(id, name)
    }

    override fun onResume(id: String, name: String) {
        task.state = TaskState.RUNNING
        listener.onResume(id, name)
    }

    override fun onCancel(id: String, name: String, params: TaskParams?) {
        task.state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        // The task takes whatever state the result carries, so a stop can leave it STOPPED,
        // CANCELLED or any other reported state.
        task.state = result.state
        listener.onStop(id, name, result)
    }
}
