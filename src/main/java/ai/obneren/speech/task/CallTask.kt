/*
 * Base for tasks that last as long as one call. runStart subscribes to the event bus, reports
 * RUNNING, then lets the subclass open the call page. A disconnect event that the subclass accepts
 * ends the task as STOPPED, with a spoken hint picked from the disconnect reason. Stop, cancel and
 * an accepted disconnect all unregister from the bus.
 */
package ai.obneren.speech.task

import android.content.Context
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import call.event.CallDisconnectEvent
import io.rong.calllib.RongCallCommon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通话任务：开始即打开通话页，通话结束（CallDisconnectEvent）时停止，结果带 KEY_CALL_STOP_HINT
 */
abstract class CallTask : RunningTask() {

    /**
     * 打开通话页
     */
    protected abstract fun startCall()

    /**
     * 这次通话是否已结束
     */
    protected open fun isEndedBy(event: CallDisconnectEvent) = true

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        // The task registers before the call page opens, so a disconnect that arrives right after
        // startCall is still received.
        EventBus.getDefault().register(this)
        super.runStart(context, params, listener)
        startCall()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallDisconnected(event: CallDisconnectEvent) {
        if (isEndedBy(event)) {
            finish(stopHint(event.disconnectedReason))
        }
    }

    private fun finish(hint: String?) {
        // This is guarded because finish is reached both from runStop and from the disconnect
        // handler.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state, TaskParams().apply {
            // A null hint leaves KEY_CALL_STOP_HINT out of the result params. This happens for
            // runStop and for reasons stopHint does not map.
            hint?.let { put("KEY_CALL_STOP_HINT", it) }
        }))
    }

    override fun runCancel(params: TaskParams?) {
        EventBus.getDefault().unregister(this)
        super.runCancel(params)
    }

    override fun runStop() {
        finish(null)
    }

    companion object {
        /**
         * 通话结束原因对应的播报
         */
        fun stopHint(reason: RongCallCommon.CallDisconnectedReason?): String? {
            // A null or unlisted reason maps to null, so no hint is added. Local hang-up, cancel
            // and reject share one generic hint.
            return when (reason) {
                RongCallCommon.CallDisconnectedReason.REMOTE_REJECT -> "对方已拒绝"
                RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL -> "对方已取消"
                RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP -> "对方已挂断"
                RongCallCommon.CallDisconnectedReason.REMOTE_NETWORK_ERROR -> "网络异常，通话已结束"
                RongCallCommon.CallDisconnectedReason.HANGUP,
                RongCallCommon.CallDisconnectedReason.CANCEL,
                RongCallCommon.CallDisconnectedReason.REJECT -> "通话已结束"
                else -> null
            }
        }
    }
}
