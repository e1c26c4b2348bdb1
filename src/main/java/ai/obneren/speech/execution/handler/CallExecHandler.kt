/*
 * Starts a call from a spoken name. It resolves the name to private, non-robot sessions. Exactly
 * one match moves the main task straight to the call state. Any other count asks the user to
 * choose through a selection task first.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.SelSessionToCallTask
import ai.obneren.speech.view.push.SelectionView
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import java.lang.ref.WeakReference

class CallExecHandler : IBaseExecHandler<MainTask> {
  override fun handleExecution(task: MainTask, execution: Execution): Boolean {
    val sessions = findSessionsByName(task, execution)
    // With "A" matching one private session and one robot session, only the private one remains,
    // so the direct branch is taken.
    val candidates = sessions.filter { it.isPrivate() && !it.isRobot }
    // Zero candidates also takes this branch, so the selection task is scheduled with an empty
    // list.
    if (candidates.size != 1) {
      task.schedule(
        SelSessionToCallTask(task.context, task.sessionManager,
          candidates, view = SelectionView<ai.obneren.speech.session.Session>(task.context).apply {
            // Weakly referenced, so the view does not keep the push container alive.
            container = WeakReference(task.pushContainer)
          }),
        TaskParams(),
        object : NoOpTaskListener() {
          override fun onCancel(id: String, name: String, taskParams: TaskParams?) {
            super.onCancel(id, name, taskParams)
            // Cancelling assigns curTaskState directly, with the cancelled task's params as data,
            // instead of calling gotoState.
            task.curTaskState = StateTaskState(
              "TASK_CANCELLED", TaskResult(data = taskParams)
            )
          }

          override fun onStop(id: String, name: String, result: TaskResult) {
            super.onStop(id, name, result)
            // The selection task's result is forwarded unchanged as the START_CALL payload.
            task.gotoState(StateTaskState("START_CALL", result))
          }
        })
    } else {
      // Builds the same START_CALL state the selection path reaches, with the single candidate's
      // sessionInfo under KEY_CALL_TARGET_INFO.
      task.gotoState(StateTaskState("START_CALL",
        TaskResult("", "", TaskState.STOPPED, TaskParams.of(
          "KEY_CALL_TARGET_INFO" to candidates.first().sessionInfo
        ), null)
      ))
    }
    return true
  }
}
