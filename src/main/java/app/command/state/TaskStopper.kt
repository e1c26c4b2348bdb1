/*
 * Stops through a Stopper and rechecks canStop inside the task's lock, so the state becomes
 * STOPPING just before runStop.
 */
package app.command.state

class TaskStopper(private val task: Task, private val stopper: Stopper) {
    fun stop() {
        if (stopper.canStop()) {
            synchronized(task) {
                if (stopper.canStop()){
                    task.state = TaskState.STOPPING
                    stopper.runStop()
                }
            }
        }
    }
}
