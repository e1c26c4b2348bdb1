/*
 * Ends the incoming-call confirm task by setting the main task's state through the owner chain. On
 * cancel it speaks a hint or hangs up, then sets TASK_CANCELLED with the cancel params. On stop,
 * non-null result data moves the state to ACCEPT_CALL; otherwise it hangs up and goes to IDLE.
 */
package ai.obneren.speech.task

import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.speech.playback.SystemHintSpeaker
import io.rong.calllib.RongCallClient

class IncomingCallConfirmListener : NoOpTaskListener {
    private val owner: ScheduleIncomingCallConfirmAction

    constructor(owner: ScheduleIncomingCallConfirmAction) {
        this.owner = owner
    }

    override fun onCancel(id: String, name: String, taskParams: TaskParams?) {
        super.onCancel(id, name, taskParams)
        // A missing flag or null params count as false, so the call is hung up; when the flag is
        // true only the hint plays.
        if ((taskParams?.get("KEY_INCOMING_CALL_CONFIRM_TYPE") as Boolean?) ?: false) {
            SystemHintSpeaker.play(owner.owner.mainTask.context, "对方已取消")
        } else {
            RongCallClient.getInstance().hangUpCall(owner.owner.event.session.callId)
        }
        owner.owner.mainTask.curTaskState = StateTaskState("TASK_CANCELLED", TaskResult(data = taskParams))
    }

    override fun onStop(id: String, name: String, taskResult: TaskResult) {
        super.onStop(id, name, taskResult)
        if (taskResult.data != null) {
            // 接受通话
            owner.owner.mainTask.curTaskState = StateTaskState("ACCEPT_CALL", taskResult)
        } else {
            // 拒绝通话
            RongCallClient.getInstance().hangUpCall(owner.owner.event.session.callId)
            owner.owner.mainTask.curTaskState = StateTaskState("IDLE", null)
        }
    }
}
