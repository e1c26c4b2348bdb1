/*
 * Sends one unit of a gift to a live room, then speaks the outcome through a state machine. In
 * INIT, sendGift is called, and both success and failure move to SYS_SAY with the sentence to
 * speak stored under KEY_SYSTEM_SAY. SYS_SAY schedules a SystemSayTask, and its cancel or stop
 * sets the state to STOPPED, which marks the task stopped and reports that to the listener.
 */
package ai.obneren.speech.task

import ai.obneren.yogo.ui.bean.GiftBean
import android.content.Context
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.api.ResultCode
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import device.gesture.KeyGestureBinding
import api.ApiException
import io.reactivex.schedulers.Schedulers

class SendGiftTask(context: Context, val liveRoomId: String, val gift: GiftBean) : StateTaskExecutor(context) {
    fun onInit() {
        // Subscribes and observes on the same scheduler
        ChatRoomRepository.getInstance().sendGift(liveRoomId, gift.id, 1).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
            gotoState(StateTaskState(SYS_SAY, TaskResult(data = TaskParams().apply { put("KEY_SYSTEM_SAY", "一个${gift.name}已经送给主播啦") })))
        }, { e ->
            var errorMessage = "送礼失败"
            // Only an ApiException carrying the NOT_ENOUGH code gets the balance message; any
            // other error keeps the generic failure text.
            if (e is ApiException && e.code == ResultCode.NOT_ENOUGH.code) {
                errorMessage = "金币余额不足，暂时无法送礼"
            }
            gotoState(StateTaskState(SYS_SAY, TaskResult(data = TaskParams().apply { put("KEY_SYSTEM_SAY", errorMessage) })))
        })
    }

    fun onStopped() {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }

    fun onSysSay() {
        // This is null when the state carried no result, data or sentence, and that case goes
        // straight to STOPPED.
        val systemSay = curTaskState.taskResult?.data?.get("KEY_SYSTEM_SAY") as String?
        if (systemSay != null) {
            schedule(SystemSayTask(systemSay), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    // Cancelling and stopping the spoken task both end in STOPPED.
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
     * Every device gesture is reported as handled and otherwise ignored.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        return true
    }

    companion object {
        /**
         * These state names are shared with the state binder; INIT is registered there by its
         * literal string.
         */
        const val STOPPED = "STOPPED"
        const val SYS_SAY = "SYS_SAY"
    }
}
