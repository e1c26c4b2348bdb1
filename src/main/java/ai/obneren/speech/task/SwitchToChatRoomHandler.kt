/*
 * Picks the follow-up after switching to a chat room. A blocked room speaks a notice and exits the
 * session. Otherwise the PlayState stored under KEY_PAYLOAD chooses between a spoken hint followed
 * by IDLE, WAKED_UP, RECORD or plain IDLE.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.ChatRoomSession
import app.command.state.StateTaskState
import app.speech.playback.SystemHintSpeaker
import voice.play.callback.PlayState

class SwitchToChatRoomHandler(val task: MainTask, val chatRoomSession: ChatRoomSession) {
    fun run() {
        val task=task
        val chatRoomSession=chatRoomSession
        // A missing result, a missing key or a non-PlayState value falls back to IDLE.
        val payload	=
            (task.curTaskState.taskResult?.data?.get("KEY_PAYLOAD") as? PlayState) ?: PlayState.IDLE

        // This is checked before the payload, so a blocked room exits whatever the payload says.
        if (chatRoomSession.isBlocked) {
            SystemHintSpeaker.playWithCallback(task.context, "你已经被暂时移出此聊天室") {
                task.gotoState("EXIT_SESSION")
            }
        } else if (payload == PlayState.NAVIGATE) {
            SystemHintSpeaker.playWithCallback(task.context, "当前会话是聊天室${chatRoomSession.sessionInfo.name}") {
                task.gotoState("IDLE")
            }
        } else if (payload == PlayState.OPEN) {
            SystemHintSpeaker.playWithCallback(task.context, "已加入聊天室${chatRoomSession.sessionInfo.name}") {
                task.gotoState("IDLE")
            }

        } else if (payload == PlayState.RECOGNIZE) {
            task.gotoState("WAKED_UP")

        } else if (payload == PlayState.RECORD) {
            // RECORD gets the current task result passed along in its new state.
            task.gotoState(StateTaskState("RECORD", task.curTaskState.taskResult))
        }else if(payload==PlayState.IDLE){

            task.gotoState("IDLE"  )
        }
        else {

            task.gotoState("IDLE"  )
        }
    }
}
