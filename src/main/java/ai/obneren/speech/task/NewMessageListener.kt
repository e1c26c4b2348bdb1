/*
 * Task listener that, on cancel or stop of the new-message task, moves every listed session to
 * unread, then sets TASK_CANCELLED with the cancel params or SWITCH_SESSION with the task result.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.Session

import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

class NewMessageListener(private val sessions: List<*>, private val mainTask: MainTask) : NoOpTaskListener() {
    override fun onCancel(id: String, name: String, params: TaskParams?) {
        for (o in sessions) {
            // A non-Session element throws ClassCastException here, leaving curTaskState
            // unchanged.
            val session = o as Session
            session.moveToUnread()
        }
        mainTask.curTaskState = StateTaskState("TASK_CANCELLED", TaskResult(data = params))
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        for (o in sessions) {
            val session = o as Session
            session.moveToUnread()
        }
        mainTask.curTaskState = StateTaskState("SWITCH_SESSION", result)
    }
}
