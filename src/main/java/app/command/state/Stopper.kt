/*
 * Lets a task say whether stopping is allowed and carry out the stop; TaskStopper calls both.
 */
package app.command.state

interface Stopper {
    fun canStop(): Boolean

    fun runStop()
}
