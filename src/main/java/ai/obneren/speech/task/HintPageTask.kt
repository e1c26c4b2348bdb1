/*
 * Adds a full-size card to the session area when no session is current, then stops at once.
 * Subclasses swap the card through pageView. The view work and the stop both run on the main
 * thread.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.HintView
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.util.runOnMainThread


/**
 * 没有会话时的提示页：在会话区显示提示卡片后即停止
 */
open class HintPageTask(
    private val sessionManager: SessionManager,
    private val sessionContainer: FrameLayout
) : StopAtOnceTask() {

    /**
     * 提示卡片
     */
    protected open fun pageView(context: Context): View = HintView(context)

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        // The listener is stored first because runStop, reached from the posted block, reports
        // through it.
        this.listener = listener
        runOnMainThread {
            if (sessionManager.sessionNavigator.currentSession == null) {
                sessionContainer.addView(pageView(context).apply {
                    // A negative z keeps the card beneath session views placed in the same
                    // container.
                    z = -1f
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL
                    )
                })
            }
            runStop()
        }
    }
}
