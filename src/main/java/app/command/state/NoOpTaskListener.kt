/*
 * Implements every TaskListener callback as an empty body, so subclasses such as the one in
 * gotoState override only what they need.
 */
package app.command.state

open class NoOpTaskListener : TaskListener {
    override fun onStart(id: String, name: String) {
    }

    override fun onPause(id: String, name: String) {
    }

    override fun onResume(id: String, name: String) {
    }

    override fun onCancel(id: String, name: String, params: TaskParams?) {
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
    }
}
