/*
 * Maps button gestures to menu actions and reports each lifecycle change to the listener given at
 * start. runStart must run before cancel, pause, resume or stop, because they all use the lateinit
 * listener and would throw if it is unset. Gestures never change state here; each action is handed
 * to menuExecutor as a state change.
 */
package ai.obneren.speech.task

import ai.obneren.yogo.ui.bean.SessionInteractBean

import android.content.Context

import app.command.state.StateTaskState
import app.command.state.AbstractTask
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState

import device.keys.ButtonKey
import device.gesture.KeyGestureBinding
import device.gesture.PressGesture

/**
 * 麦上的任务
 *
 * 单击主键，进入会话互动菜单
 * 双击主键，进入送礼
 * 单击次键，取消任务
 */
class OnMicTask(val menuExecutor: MenuExecutor) : AbstractTask() {
    private lateinit var taskListener: TaskListener

    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        // The secondary-key click is tested first, and the main-key double-click is tested before
        // the main-key single click, so only the first matching branch runs for a message.
        if (deviceMessage.matches(ButtonKey.SECOND, PressGesture.CLICK)) {
            // 单击次键，取消任务
            cancel(null)
        } else if (deviceMessage.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK)) {
            // 双击主键，进入送礼
            menuExecutor.gotoState("SEND_GIFT")
        } else if (deviceMessage.matches(ButtonKey.MAIN, PressGesture.CLICK)) {
            // 单击主键，进入会话互动菜单
            val menuList = mutableListOf<SessionInteractBean>()
            // Builds a one-item menu whose only entry is the gift option with type SEND_GIFT;
            // adding at index 0 of the empty list puts it first.
            val item = SessionInteractBean().apply {
                setItem("送礼")
                setType("SEND_GIFT")
            }
            menuList.add(0, item)
            // The menu list travels as result data under "KEY_MENU_LIST" into the SESSION_INTERACT
            // state.
            menuExecutor.gotoState(
                StateTaskState(
                    "SESSION_INTERACT",
                    taskResult = TaskResult(data = TaskParams.of("KEY_MENU_LIST" to menuList))
                )

            )
        }
        // Every message is reported as handled, including ones that match none of the three
        // gestures.
        return true
    }

    override fun runCancel(params: TaskParams?) {
        state = TaskState.CANCELLED
        taskListener.onCancel(id, name, params)
    }

    /**
     * Sets the state, notifies the listener, then invokes the optional callback with the same id
     * and name; resume follows the same order.
     */
    override fun runPause(callback: ((String, String) -> Unit)?) {
        state = TaskState.PAUSED
        taskListener.onPause(id, name)
        callback?.invoke(id, name)
    }

    override fun runResume(callback: ((String, String) -> Unit)?) {
        state = TaskState.RUNNING
        taskListener.onResume(id, name)
        callback?.invoke(id, name)
    }

    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        this.taskListener = listener
        state = TaskState.RUNNING
        listener.onStart(id, name)
    }

    override fun runStop() {
        state = TaskState.STOPPED
        // The stop result carries only this task's id and name.
        taskListener.onStop(id, name, TaskResult(id, name))
    }
}
