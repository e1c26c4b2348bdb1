/*
 * Picks the follow-up after switching to a group session from the PlayState under KEY_PAYLOAD.
 * RECORD and RECOGNIZE change state directly, while NAVIGATE speaks the group name before going
 * IDLE.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.GroupSession
import app.command.state.StateTaskState
import app.speech.playback.SystemHintSpeaker
import voice.play.callback.PlayState

class SwitchToGroupHandler(val task: MainTask, val groupSession: GroupSession) {
    fun run() {
        val task=task
        val groupSession=groupSession
        val payload	=
            (task.curTaskState.taskResult?.data?.get("KEY_PAYLOAD") as? PlayState) ?: PlayState.IDLE
        when(payload){
            PlayState.RECORD->{
                task.gotoState(StateTaskState("RECORD", task.curTaskState.taskResult))
            }
            PlayState.RECOGNIZE->{
                task.gotoState("WAKED_UP")
            }
             PlayState.NAVIGATE->{
                 SystemHintSpeaker.playWithCallback(task.context, "当前会话是群聊${groupSession.sessionInfo.name}") {
                     task.gotoState("IDLE")
                 }
             }
            else->{
                task.gotoState("IDLE"  )
            }

        }

    }
}
