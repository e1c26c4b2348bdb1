/*
 * Places an outgoing call to the target, converting its session type to a conversation type. With
 * the default isEndedBy, any disconnect event ends this task.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.SpeechCenterListener
import e.a.a.a.c.callback.ChatTarget

/**
 * 主叫：打开通话页呼叫目标，通话结束（CallDisconnectEvent）时停止，结果带 KEY_CALL_STOP_HINT
 */
class CallerTask(
    private val target: ChatTarget,
    private val speechCenterListener: SpeechCenterListener
) : CallTask() {

    override fun startCall() {
        speechCenterListener.onStartCall(target.targetId, target.sessionType.toConversationType())
    }
}
