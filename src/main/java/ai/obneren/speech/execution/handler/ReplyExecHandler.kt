/*
 * Answers a reply command by sending the main task to RECORD, with the current session's target id
 * and session type stored as KEY_SESSION_ID and KEY_SESSION_TYPE, and always returns true.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

class ReplyExecHandler : IBaseExecHandler<MainTask> {
    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        // Moves to RECORD for the current session; without one, onRecord goes to IDLE.
        val session = task.sessionManager.sessionNavigator.currentSession
        // Without a current session, the result data is null rather than an empty TaskParams.
        task.gotoState(
                StateTaskState(
                        "RECORD",
                        TaskResult(data = session?.let { TaskParams().put("KEY_SESSION_ID", it.sessionInfo.targetId).put("KEY_SESSION_TYPE", it.sessionInfo.sessionType) })
                )
        )
        return true
    }
}
