/*
 * Sends one recorded voice message to a given session, then ends through a small state machine.
 * INIT uploads the recording. On success, the success branch counts the send by session type and
 * marks the session's latest message time. On failure, the error is turned into spoken text,
 * carried into SYS_SAY, spoken by a scheduled SystemSayTask, and the task then moves to STOPPED.
 * STOPPED notifies the listener.
 */
package ai.obneren.speech.task

import ai.obneren.speech.core.recorder.RecordResult
import ai.obneren.speech.session.SessionManager
import ai.obneren.yogo.ui.speech.session.SessionType
import android.content.Context
import androidx.fragment.app.GlobalContact
import device.gesture.KeyGestureBinding
import app.exception.RongConnectException
import app.chat.util.AnalyticsUtil
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.common.AppUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import install.sdk.api.InstallEntry
import timber.log.Timber

class SendMsgTask(
    context: Context,
    private val sessionManager: SessionManager,
    private val sessionId: String,
    private val sessionType: SessionType,
    private val recordResult: RecordResult
) : StateTaskExecutor(context) {

    companion object {
        /**
         * The state names are the keys the binder registers, so renaming one must be matched
         * there.
         */
        const val STOPPED = "STOPPED"
        const val SYS_SAY = "SYS_SAY"

    }

    /**
     * The handler for INIT; the success and failure callbacks each move the task on, so the task
     * stays in INIT until the send resolves.
     */
    fun onInit() {
        AppUtils.sendVoiceMessage(context, recordResult.path, recordResult.seconds.toInt(),
            null, recordResult.dwa, sessionId, sessionType.toConversationType(), { message: Message ->
                return@sendVoiceMessage AppUtils.runThenPlayUploadSound({
                    Timber.d("Send message success $recordResult")
                    InstallEntry.reportEffectPoint("effect_message", 1)
                    // Friend, group and chat room sends each bump their own counter and report an
                    // analytics event with 0, 1 or 2 respectively. A live room send only bumps a
                    // counter, and any other type records nothing.
                    when (sessionType) {
                        SessionType.PRIVATE -> {
                            GlobalContact.DRIVING_SEND_MESSAGE_FRIEND++
                            AnalyticsUtil.reportVoiceEvent(context, 1, 0)
                        }
                        SessionType.GROUP -> {
                            GlobalContact.DRIVING_SEND_MESSAGE_GROUP++
                            AnalyticsUtil.reportVoiceEvent(context, 1, 1)
                        }
                        SessionType.CHAT_ROOM -> {
                            GlobalContact.DRIVING_SEND_MESSAGE_CHAT1++
                            AnalyticsUtil.reportVoiceEvent(context, 1, 2)
                        }
                        SessionType.LIVE_ROOM -> {
                            GlobalContact.DRIVING_SEND_MESSAGE_CHAT2++
                        }
                        else->{
                        }
                    }
                    // Updates the in-memory session only if it is still found; an unknown id is
                    // skipped.
                    sessionManager.findSessionById(sessionId)?.latestMsgTime =
                        System.currentTimeMillis()
                    gotoState(STOPPED)
                }, context, message)
            }, { e ->
                Timber.e(e, "Send message failed $recordResult")
                // The first matching branch wins. Any non-Rong exception, or an error code not
                // listed, gets the generic "发送失败". Chat room mute and kick errors switch to
                // live-room wording when the session type is a live room.
                val msg = when {
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST.value -> "你已被对方拉黑"
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.NOT_IN_GROUP.value -> "你已不在该群"
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.FORBIDDEN_IN_GROUP.value -> "你已被禁言"
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.NOT_IN_CHATROOM.value -> "你已不在该聊天室"
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM.value -> {
                        if (sessionType.isLiveRoom()) "你在此直播间已经被暂时禁言" else "你在此聊天室已经被暂时禁言"
                    }
                    e is RongConnectException && e.code == RongIMClient.ErrorCode.KICKED_FROM_CHATROOM.value -> {
                        if (sessionType.isLiveRoom()) "你已经被暂时移出此直播间" else "你已经被暂时移出此聊天室"
                    }
                    else -> "发送失败"
                }

                // The failure text travels to SYS_SAY under "KEY_SYSTEM_SAY".
                gotoState(
                    StateTaskState(
                        SYS_SAY,
                        TaskResult(
                            data = TaskParams.of("KEY_SYSTEM_SAY" to msg)
                        )
                    )
                )
            }
        )
    }

    /**
     * Reached from the success path, or directly from onSysSay when there is no text; the listener
     * receives a result carrying the id, name and STOPPED state.
     */
    fun onStopped() {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    fun onSysSay() {
        // Reads the text placed under "KEY_SYSTEM_SAY" by the failure branch of onInit; a missing
        // entry or a non-string value ends the task without speaking.
        val msg = curTaskState.taskResult?.data?.get("KEY_SYSTEM_SAY") as String?
        if (msg != null) {
            schedule(
                SystemSayTask(msg), TaskParams(),
                object : NoOpTaskListener() {
                    // Cancel and stop are handled alike: curTaskState is set to STOPPED by direct
                    // assignment rather than through gotoState.
                    override fun onCancel(id: String, name: String, params: TaskParams?) {
                        curTaskState = StateTaskState(STOPPED, null)
                    }

                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(STOPPED, null)
                    }
                })
        } else {
            gotoState(STOPPED)
        }
    }

    /**
     * Reports every device key gesture as handled, so none is acted on while a message is being
     * sent.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        return true
    }

}
