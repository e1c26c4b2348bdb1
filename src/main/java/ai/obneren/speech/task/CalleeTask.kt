/*
 * Answers a given incoming call when the task starts, through the speech-center listener. The task
 * ends only on a disconnect whose call id matches this call, so disconnects of other calls are
 * ignored.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.SpeechCenterListener
import call.event.CallDisconnectEvent
import io.rong.calllib.RongCallSession

/**
 * 被叫：打开通话页接听，本通话结束（CallDisconnectEvent）时停止，结果带 KEY_CALL_STOP_HINT
 */
class CalleeTask(
    private val call: RongCallSession,
    private val speechCenterListener: SpeechCenterListener
) : CallTask() {

    override fun startCall() {
        speechCenterListener.onAcceptCall(call)
    }

    override fun isEndedBy(event: CallDisconnectEvent) = event.callId == call.callId
}
