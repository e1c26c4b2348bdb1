/*
 * Task listener for a live room going offline: cancel only sets TASK_CANCELLED, while stop
 * switches navigation voice, reports the current user's mic-seat change and speaks a notice.
 */
package ai.obneren.speech.task

import app.core.LoginContext
import app.speech.playback.BackgroundSpeaker
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult

class OnLiveRoomOfflineListener(private val mainTask: MainTask) : NoOpTaskListener() {
    override fun onCancel(id: String, name: String, params: TaskParams?) {
        mainTask.curTaskState = StateTaskState("TASK_CANCELLED", TaskResult(data = params))
    }

    override fun onStop(id: String, name: String, result: TaskResult) {
        mainTask.switchNavigationVoice(true, false)
        // The !! throws when the navigator has no current session, before any report or notice.
        val sessionId = mainTask.sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId
        mainTask.speechCenterListener.onCurrentUserMicSeatStateChange(LoginContext.instance.userId, sessionId, 2)
        // IDLE is entered from the playback callback, not straight away.
        BackgroundSpeaker.playWithCallback(mainTask.context, "本场直播已结束，去听听别的吧") { mainTask.gotoState("IDLE") }
    }
}
