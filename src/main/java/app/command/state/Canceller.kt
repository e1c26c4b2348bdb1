/*
 * Lets a task say whether cancelling is allowed and carry out the cancel; TaskCanceller calls
 * both.
 */
package app.command.state

interface Canceller {
    fun canCancel(): Boolean

    fun runCancel(params: TaskParams?)
}
