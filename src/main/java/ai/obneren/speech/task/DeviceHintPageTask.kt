package ai.obneren.speech.task

import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.DeviceView
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.command.state.Task2
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.util.runOnMainThread
import io.rong.callkit.util.SPUtils

/**
 * 按钮引导页：在会话区显示按钮功能卡片，记一次引导次数（DEVICE_GUIDE_NUM）后即停止
 */
class DeviceHintPageTask(
    private val sessionManager: SessionManager,
    private val sessionContainer: FrameLayout
) : Task2() {

    private lateinit var listener: TaskListener

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.listener = listener
        SPUtils.put(context, "DEVICE_GUIDE_NUM", (SPUtils.get(context, "DEVICE_GUIDE_NUM", 0) as Int) + 1)
        runOnMainThread {
            if (sessionManager.sessionNavigator.currentSession == null) {
                sessionContainer.addView(DeviceView(context).apply {
                    z = -1f
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL
                    )
                })
            }
            state = TaskState.STOPPED
            listener.onStop(id, name, TaskResult(id, name, state))
        }
    }

    override fun runPause(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        callback?.invoke(id, name)
    }

    override fun runCancel(params: TaskParams?) {
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    override fun runStop() {
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state))
    }
}
