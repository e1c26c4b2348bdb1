/*
 * Cancels through a Canceller and checks canCancel again while holding the task's lock, so the
 * state becomes CANCELLING just before runCancel.
 */
package app.command.state

class TaskCanceller(private val task: Task, private val canceller: Canceller) {

    fun cancel(params: TaskParams? = null) {
        if (canceller.canCancel()) {
            synchronized(task) {
                if (canceller.canCancel()){
                    task.state = TaskState.CANCELLING
                    canceller.runCancel(params)
                }
            }
        }
    }
}
