package ai.obneren.speech.task

import ai.obneren.speech.view.SpeechCenterListener
import android.content.Context
import app.command.state.Task2
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import call.event.CallDisconnectEvent
import io.rong.calllib.RongCallSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 被叫：打开通话页接听，本通话结束（CallDisconnectEvent）时停止，结果带 KEY_CALL_STOP_HINT
 */
class CalleeTask(
    private val call: RongCallSession,
    private val speechCenterListener: SpeechCenterListener
) : Task2() {

    private lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        EventBus.getDefault().register(this)
        state = TaskState.RUNNING
        listener.onStart(id, name)
        speechCenterListener.onAcceptCall(call)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallDisconnected(event: CallDisconnectEvent) {
        if (event.callId == call.callId) {
            finish(CallerTask.stopHint(event.disconnectedReason))
        }
    }

    private fun finish(hint: String?) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state, TaskParams().apply {
            hint?.let { put("KEY_CALL_STOP_HINT", it) }
        }))
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        state = TaskState.PAUSED
        callback?.invoke(id, name)
        listener.onPause(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        state = TaskState.RUNNING
        callback?.invoke(id, name)
        listener.onResume(id, name)
    }

    override fun runCancel(params: TaskParams?) {
        EventBus.getDefault().unregister(this)
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun runStop() {
        finish(null)
    }
}
