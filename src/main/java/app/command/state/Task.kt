/*
 * Describes a task with a mutable TaskState and two start entry points that take the same context,
 * parameters and listener.
 */
package app.command.state

import android.content.Context

interface Task {
    var state: TaskState

    fun runStart(context: Context,
                 params: TaskParams,
                 listener: TaskListener)

    fun innerStart(context: Context,
                   params: TaskParams,
                   listener: TaskListener);
}
