/*
 * Decides which state the main task enters after switching into a live room session. A block or a
 * voice-join error ends with a spoken hint. A user not found among the room's microphone users is
 * routed by the play state carried in the current task result. A seated user goes on to mic
 * handling. Each branch makes one gotoState call, some only after the hint has finished playing.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.LiveRoomSession
import ai.obneren.yogo.ui.bean.MicInvitationStatus
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.core.SessionStore
import app.liveroom.mic.MicSeatManager
import app.speech.playback.SystemHintSpeaker
import voice.play.callback.PlayState

/**
 * 切换至直播间 任务
 *
 */
class SwitchToLiveRoomHandler(
    private val task: MainTask,
    private val liveRoomSession: LiveRoomSession
) {

    fun run() {
        // Elvis binds tighter than the comparison, so a missing join result becomes -1 and counts
        // as not blocked. Any positive blockTimeSecond exits the session once the hint ends.
        if (liveRoomSession.joinRoomResult?.blockTimeSecond ?: -1 > 0) {
            SystemHintSpeaker.playWithCallback(task.context, "你已经被暂时移出此直播间") {
                task.gotoState("EXIT_SESSION")
            }
            return
        }

        if (liveRoomSession.joinVoiceRoomError != null) {
            SystemHintSpeaker.playWithCallback(task.context, "收听主播失败") {
                task.gotoState("IDLE")
            }
            return
        }

        // Looks up the current user among the room's microphone users by comparing userId with
        // SessionStore's authToken. A missing room info or microphone list also gives null.
        val selfRoomUser =
            liveRoomSession.liveRoomInfo?.userMicrophones?.find { it.userId == SessionStore.instance.authToken }

        if (selfRoomUser == null) {
            // The value stored under KEY_PAYLOAD picks the route. An absent result, data map or
            // entry falls back to IDLE, which reaches the else branch and goes straight to idle.
            val playState = task.curTaskState.taskResult?.data?.get("KEY_PAYLOAD") as PlayState? ?: PlayState.IDLE
            when (playState) {
                // Passes the current task result on, so the record state receives the same
                // payload.
                PlayState.RECORD -> task.gotoState(StateTaskState(name = "RECORD", taskResult = task.curTaskState.taskResult))
                PlayState.RECOGNIZE -> task.gotoState("WAKED_UP")
                PlayState.NAVIGATE -> {
                    SystemHintSpeaker.playWithCallback(task.context, "当前会话是直播间${liveRoomSession.sessionInfo.displayName}") {
                        task.gotoState("IDLE")
                    }
                }
                PlayState.OPEN -> {
                    SystemHintSpeaker.playWithCallback(task.context, "已加入直播间${liveRoomSession.sessionInfo.displayName}") {
                        task.gotoState("IDLE")
                    }
                }
                else -> {
                    task.gotoState("IDLE")
                }
            }
            return
        }

        // seat status 3: the mic is already up
        if (MicSeatManager.seatStatus.value ?: -1 == 3) {
            task.gotoState("MIC_UP_SUCCESS")
            return
        }

        // An APPLYING entry is turned into a mic invitation message whose operator is the room
        // owner, passed under MIC_INVITATION. Any other status goes to MIC_UP.
        if (selfRoomUser.status == MicInvitationStatus.APPLYING.value) {
            val payload = TaskParams()
            val wsMicInviteMessage = WsMicInviteMessage()
            wsMicInviteMessage.operatorUser = liveRoomSession.liveRoomInfo?.ownerUser
            payload.put("MIC_INVITATION", wsMicInviteMessage)
            val taskResult = TaskResult(data = payload)
            task.gotoState(StateTaskState(name = "MIC_INVITATION", taskResult = taskResult))
        } else {
            task.gotoState("MIC_UP")
        }
    }
}
