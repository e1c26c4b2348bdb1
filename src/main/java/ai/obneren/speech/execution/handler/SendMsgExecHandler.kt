/*
 * Routes a send-message execution to a chat session matched by name. Exactly one match switches
 * straight to that session with a RECORD payload. Any other count shows a SendMsgPushTask
 * selection, whose stop also leads to SWITCH_SESSION and whose cancel sets TASK_CANCELLED.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.session.Session
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.SendMsgPushTask
import ai.obneren.speech.view.push.SelectionView
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import timber.log.Timber
import voice.play.callback.PlayState
import java.lang.ref.WeakReference

class SendMsgExecHandler: IBaseExecHandler<MainTask> {

    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        val sessions = findSessionsByName(task, execution)
        // Both zero matches and several matches take this path, so the push task may receive an
        // empty list.
        if (sessions.size != 1) {
            Timber.d("schedule SelSessionToSendMsgTask with $sessions")
            val view = SelectionView<Session>(task.context)
            view.container = WeakReference(task.pushContainer)
            task.schedule(SendMsgPushTask(task.context, task.sessionManager, sessions, view = view), TaskParams(),
                object: NoOpTaskListener() {
                    override fun onCancel(id: String, name: String, params: TaskParams?) {
                        task.curTaskState = 
                            StateTaskState(
                                "TASK_CANCELLED",
                                TaskResult(data = params)
                            )
                        
                    }

                    override fun onStop(id: String, name: String, result: TaskResult) {
                        // The push task's result is forwarded unchanged as the state's data.
                        task.curTaskState = StateTaskState("SWITCH_SESSION", result)
                    }
                })
        } else {
            Timber.d("schedule GotoSessionTask(${sessions.first().sessionInfo}) with payload RECORD")
            // The TaskResult is built by hand with an empty id and name and a STOPPED state, so
            // the direct path ends in SWITCH_SESSION just as a stopped push task does.
            task.gotoState(
                StateTaskState(
                    "SWITCH_SESSION", TaskResult(
                        "", "", TaskState.STOPPED,
                        TaskParams.of(
                            Pair("KEY_SESSION_INFO", sessions.first().sessionInfo),
                            Pair("KEY_PAYLOAD", PlayState.RECORD)
                        ),
                        null
                    )
                )
            )
        }
        return true
    }
}
