/*
 * Handles the take-seat command by checking, in order, that the current session is a live room,
 * that it is online, and that the live status value is not 3 (the value that triggers the "already
 * on the mic" reply). The first failed check speaks its reason, then returns to IDLE. Otherwise
 * the handler applies for the mic on the main thread and speaks the outcome for the returned code.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.session.LiveRoomSession
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.SystemSayTask
import ai.obneren.yogo.voice.live.status.LiveRoomStatus
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.liveroom.mic.MicSeatManager
import app.util.runOnMainThread

/**
 * 申请上麦：只在开播中的直播间可用；服务端直接上麦（0）或进入等待主播同意（6004）
 */
class TakeSeatExecHandler : IBaseExecHandler<MainTask> {

    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        val session = task.sessionManager.sessionNavigator.currentSession
        when {
            session !is LiveRoomSession -> say(task, "进入直播间后才能申请上麦")
            !session.isOnline() -> say(task, "主播还没有开播，暂时不能上麦")
            LiveRoomStatus.status.value == 3 -> say(task, "你已经在麦上了")
            // The apply observes LiveData, which only the main thread may do.
            else -> runOnMainThread { MicSeatManager.applyMic(null, session.sessionInfo.targetId) { code: String?, action: () -> Unit ->
                when (code) {
                    // A null code gets no reply: nothing is spoken and the task state is left as
                    // it is.
                    null -> Unit
                    "0" -> {
                        // action runs only for codes 0 and 6004; every other non-null code skips
                        // it and speaks the failure.
                        action()
                        say(task, "上麦成功")
                    }
                    "6004" -> {
                        action()
                        say(task, "已申请上麦，请等待主播同意")
                    }
                    else -> say(task, "申请上麦失败")
                }
            } }
        }
        // Returns true on every branch, even though the apply result arrives later in its
        // callback.
        return true
    }

    /**
     * 播报后回到 IDLE
     */
    private fun say(task: MainTask, text: String) {
        // Both a cancel and a normal stop of the spoken line set the task back to IDLE, so the
        // handler never leaves the task waiting.
        task.schedule(SystemSayTask(text), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, params: TaskParams?) {
                task.curTaskState = StateTaskState("IDLE", null)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                task.curTaskState = StateTaskState("IDLE", null)
            }
        })
    }
}
