/*
 * Receives a task's lifecycle events keyed by id and name; a cancel carries optional params and a
 * stop carries a TaskResult.
 */
package app.command.state

interface TaskListener {

    fun onStart(id: String, name: String)

    fun onPause(id: String, name: String)

    fun onResume(id: String, name: String)

    fun onCancel(id: String, name: String, params: TaskParams? = null)

    fun onStop(id: String, name: String, result: TaskResult)
}
