package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import app.command.state.StateTaskState

class ReplyExecHandler : IBaseExecHandler<MainTask> {
    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        // Moves to RECORD and carries the current state's result over unchanged.
        task.gotoState(
                StateTaskState(
                        "RECORD",
                        task.curTaskState.taskResult
                )
        )
        return true
    }
}
