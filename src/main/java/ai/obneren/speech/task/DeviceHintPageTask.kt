/*
 * Shows the device card in place of the plain hint card. It also counts each showing in shared
 * preferences before the base page logic runs.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.DeviceView
import android.content.Context
import android.widget.FrameLayout
import app.command.state.TaskListener
import app.command.state.TaskParams
import io.rong.callkit.util.SPUtils

/**
 * 按钮引导页：在会话区显示按钮功能卡片，记一次引导次数（DEVICE_GUIDE_NUM）后即停止
 */
class DeviceHintPageTask(
    sessionManager: SessionManager,
    sessionContainer: FrameLayout
) : HintPageTask(sessionManager, sessionContainer) {

    override fun pageView(context: Context) = DeviceView(context)

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        // The stored count defaults to 0, so the first run writes 1.
        SPUtils.put(context, "DEVICE_GUIDE_NUM", (SPUtils.get(context, "DEVICE_GUIDE_NUM", 0) as Int) + 1)
        super.runStart(context, params, listener)
    }
}
