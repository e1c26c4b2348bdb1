/*
 * Chooses the next main-task state after switching into a private session, using the play state
 * stored under KEY_PAYLOAD in the current task result, or IDLE when it is absent. Only NAVIGATE
 * speaks a hint naming the contact before going idle. RECORD forwards the current result to the
 * record state.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.PrivateSession
import app.command.state.StateTaskState
import app.speech.playback.SystemHintSpeaker
import voice.play.callback.PlayState

/**
 * 切换至私聊 任务
 *
 */
class SwitchToPrivateHandler(
    private val task: MainTask,
    private val privateSession: PrivateSession
) {

    fun run() {
        val playState = task.curTaskState.taskResult?.data?.get("KEY_PAYLOAD") as PlayState? ?: PlayState.IDLE
        when (playState) {
            PlayState.RECORD -> task.gotoState(StateTaskState(name = "RECORD", taskResult = task.curTaskState.taskResult))
            PlayState.RECOGNIZE -> task.gotoState("WAKED_UP")
            PlayState.NAVIGATE -> {
                SystemHintSpeaker.playWithCallback(task.context, "当前会话是联系人${privateSession.sessionInfo.displayName}") {
                    task.gotoState("IDLE")
                }
            }
            else -> {
                task.gotoState("IDLE")
            }
        }
        return
    }
}
