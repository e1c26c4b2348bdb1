/*
 * Task listener that answers a mic-seat invitation through MicSeatManager when the prompting task
 * ends, then updates mainTask's curTaskState. Replies are posted to the main thread, while the
 * state change happens at once on the thread that delivered the callback.
 */
package ai.obneren.speech.task

import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage

import app.liveroom.mic.MicSeatManager
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.util.runOnMainThread

class MicInvitationListener(private val message: WsMicInviteMessage, private val mainTask: MainTask) : NoOpTaskListener() {

    override fun onCancel(id: String, name: String, params: TaskParams?) {
        val sessionId = mainTask.sessionManager.currentSessionId
        // With no current session id the reject reply is skipped, but the state still becomes
        // TASK_CANCELLED, carrying the cancel params as result data.
        sessionId?.let {
            runOnMainThread {
                MicSeatManager.replyInvite(it, "reject")
            }
        }
        mainTask.curTaskState = StateTaskState("TASK_CANCELLED", TaskResult(data = params))
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        // An item stored under "KEY_SELECTED_ITEM" means the user accepted. Any other result counts
        // as a rejection.
        val isMatch = result.data?.get<WsMicInviteMessage?>("KEY_SELECTED_ITEM") != null
        if (isMatch) {
            runOnMainThread {
                // The session id here is read when the main-thread block runs, not when onStop is
                // called.
                MicSeatManager.replyInvite(mainTask.sessionManager.currentSessionId, "agree")
            }
            // Both branches end in IDLE with the task's own result, so only the reply differs
            // between accept and reject.
            mainTask.curTaskState = StateTaskState("IDLE", result)
        } else {
            val sessionId = mainTask.sessionManager.currentSessionId
            sessionId?.let {
                runOnMainThread {
                    MicSeatManager.replyInvite(it, "reject")
                }
            }
            mainTask.curTaskState = StateTaskState("IDLE", result)
        }
    }
}
