/*
 * Runs the voice menu as a small state machine: each state name set on curTaskState (INIT, IDLE,
 * SEND_GIFT, SESSION_INTERACT) is tied to one method here through MenuExecutor_StateTaskBinder.
 * Those methods schedule child tasks, and the child tasks' listener callbacks set the next state.
 * Data passes between states in the TaskResult stored with a state, under keys such as
 * KEY_MENU_LIST and KEY_CANCEL_PARAM. Several paths end by cancelling the main task's
 * WaitWakeupTask, with params that say why. Key gestures go to whichever child task is currently
 * scheduled.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.core.task.executor.MicExecutor
import ai.obneren.speech.core.task.task.WaitWakeupTask
import ai.obneren.speech.execution.handler.ExecHandlerBinder
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.bean.SessionInteractBean
import android.content.Context
import android.widget.FrameLayout
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.client.main.data.remote.ChatRoomRepository
import device.gesture.KeyGestureBinding
import app.liveroom.mic.MicSeatManager
import java.lang.ref.WeakReference

/**
 * mainTask is read only for its currently scheduled task, which is inspected or cancelled.
 * menuContainer hosts the selection view and is handed to it through a WeakReference.
 */
class MenuExecutor(
        context: Context,
        val mainTask: MainTask,
        val sessionManager: SessionManager,
        val menuContainer: FrameLayout
) : StateTaskExecutor(context) {

    @JvmField
    var execHandlerBinder = ExecHandlerBinder()

    init {
        execHandlerBinder.bind(this)
    }

    /**
     * Forwards the gesture to the current child task, if there is one. It returns true whether or
     * not a child exists, and ignores what the child returned.
     */
    override fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        val schedule = curSchedule
        schedule?.task?.let {
            it.handleDeviceMessage(deviceMessage)
        }
        return true
    }

    fun init() {
        curTaskState = StateTaskState("INIT", null)
    }

    /**
     * Reads KEY_CANCEL_PARAM from the data the previous state left behind, and uses it to choose
     * how to wind down the main task's wakeup wait.
     */
    fun onIdle() {
        val data = curTaskState.taskResult?.data
        if (data != null) {
            val cancelParam = data["KEY_CANCEL_PARAM"] as String?
            if (cancelParam != null) {
                when (cancelParam) {
                    "RECOGNIZE" -> mainTask.curSchedule?.task?.let {
                        (it as? WaitWakeupTask)?.let {
                            val param = TaskParams()
                            param.put("KEY_CANCEL_PARAM", "RECOGNIZE")
                            it.cancel(param)
                        }
                    }

                    // Reached after a gift was sent, because onSendGift's onStop stores SEND_GIFT
                    // here. In that case MicExecutor.onWakeupStart is called instead of cancelling
                    // the wakeup task.
                    SEND_GIFT -> MicExecutor.onWakeupStart()

                    IDLE -> {
                        val schedule = mainTask.curSchedule
                        schedule?.task?.let {
                            (it as? WaitWakeupTask)?.cancel(null)
                        }
                    }
                }
                // Any non-null cancel value returns here, even one not listed above, which then
                // does nothing. Only missing data or a missing value reaches the default cancel
                // below.
                return
            }
        }
        // Default path, for example IDLE entered with a null result after a failed gift fetch: a
        // running WaitWakeupTask is cancelled with null params.
        val schedule = mainTask.curSchedule
        schedule?.task?.let {
            (it as? WaitWakeupTask)?.cancel(null)
        }
    }

    fun onSendGift() {
        ChatRoomRepository.getInstance().getGiftList().subscribe({
            // A null or empty list announces the problem and returns to IDLE with no data, so
            // onIdle takes its default cancel.
            if (it == null || it.isEmpty()) {// 无法送礼
                schedule(SystemSayTask("礼物列表为空"), TaskParams(), object : NoOpTaskListener() {
                    override fun onCancel(id: String, name: String, params: TaskParams?) {
                        curTaskState = StateTaskState(IDLE, null)
                    }

                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(IDLE, null)
                    }
                }, true)
            } else {
                val roomId = sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId
                // Picks the cheapest gift. For prices 10, 1 and 5, the bean priced 1 is sent.
                val bean = it.minBy {
                    it.price
                }!!
                schedule(SendGiftTask(
                        context,
                        roomId,
                        bean
                ), TaskParams(), object : NoOpTaskListener() {
                    override fun onCancel(id: String, name: String, params: TaskParams?) {
                        // The cancel params become IDLE's data, so onIdle acts on whatever
                        // KEY_CANCEL_PARAM the canceller supplied.
                        curTaskState = StateTaskState(IDLE, TaskResult(data = params))
                    }

                    override fun onStop(id: String, name: String, result: TaskResult) {
                        // A finished send records SEND_GIFT as the cancel value, which leads
                        // onIdle to MicExecutor.onWakeupStart.
                        curTaskState = 
                                StateTaskState(
                                        IDLE,
                                        TaskResult(data = TaskParams().apply { put("KEY_CANCEL_PARAM", SEND_GIFT) })
                                )
                        
                    }
                })
            }
        }, {
            // The fetch failed, so the executor announces it and then goes to IDLE with no data,
            // the same as an empty list.
            schedule(SystemSayTask("获取礼物列表失败"), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    curTaskState = StateTaskState(IDLE, null)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(IDLE, null)
                }
            }, true)
        })
    }

    fun sessionInteract() {
        val data = curTaskState.taskResult?.data
        if (data != null) {
            val list = data["KEY_MENU_LIST"] as List<SessionInteractBean>?
            if (list != null) {
                // Any count other than one, including an empty list, goes to a selection. A single
                // entry skips the selection.
                if (list.size != 1) {// 需要选择
                    val view = SelectionView<SessionInteractBean>(context)
                    // Held weakly, so the view does not keep the container alive.
                    view.container = WeakReference(menuContainer)
                    schedule(SessionInteractTask(context, sessionManager, list,
                            view = view
                    ), TaskParams(), object : NoOpTaskListener() {
                        override fun onCancel(id: String, name: String, params: TaskParams?) {
                            curTaskState = StateTaskState(IDLE, TaskResult(data = params))
                        }

                        override fun onStop(id: String, name: String, result: TaskResult) {
                            // A null selection leaves the state unchanged.
                            val item = result.data?.get("KEY_SELECTED_ITEM") as SessionInteractBean?
                            if (item != null) {
                                mainTask.curSchedule?.task?.let {
                                    when (it) {
                                        is WaitWakeupTask -> {// 如果唤醒任务正在运行，取消它
                                            val params = TaskParams()
                                            // The chosen item's type tells the wakeup task why it
                                            // was cancelled. The cases below may also attach an
                                            // Execution.
                                            params.put("KEY_CANCEL_PARAM", item.type)
                                            val type = item.type
                                            if (type != null) {
                                                when (type) {
                                                    "TAKE_SEAT" -> {
                                                        // No TAKE_SEAT execution is attached when the seat
                                                        // status reads 3; only the cancel param is sent.
                                                        if (MicSeatManager.seatStatus.value?.toInt() != 3) {
                                                            params.put(
                                                                    "KEY_EXECUTION",
                                                                    Execution(ExecutionType.TAKE_SEAT)
                                                            )
                                                        }
                                                    }
                                                    SEND_GIFT -> params.put(
                                                            "KEY_EXECUTION",
                                                            Execution(
                                                                    ExecutionType.SEND_GIFT,
                                                                    SESSION_INTERACT
                                                            )
                                                    )
                                                }
                                            }
                                            it.cancel(params)
                                            // Goes to IDLE with no data, so onIdle then takes its
                                            // default path.
                                            curTaskState = StateTaskState(IDLE, null)
                                        }
                                        is OnMicTask -> {
                                            // With OnMicTask running, the state moves to
                                            // SEND_GIFT, whose bound lambda calls onSendGift. The
                                            // wakeup task is left alone. Any other task type
                                            // leaves the state unchanged.
                                            curTaskState = StateTaskState(SEND_GIFT, null)
                                        }
                                        else -> {
                                        }
                                    }

                                }

                            }
                        }
                    })
                } else {// 直接执行

                    // With exactly one entry, that entry is not used here. A running wakeup task
                    // is only cancelled with RECORD, and curTaskState is not changed.
                    val schedule = mainTask.curSchedule
                    schedule?.task?.let {
                        when (it) {
                            is WaitWakeupTask -> {// 如果唤醒任务正在运行，取消它
                                val params = TaskParams()
                                params.put("KEY_CANCEL_PARAM", "RECORD")
                                it.cancel(params)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These strings serve both as state names and as KEY_CANCEL_PARAM values; SEND_GIFT is used in
     * both roles.
     */
    companion object {
        const val IDLE = "IDLE"
        const val SEND_GIFT = "SEND_GIFT"
        const val SESSION_INTERACT = "SESSION_INTERACT"
    }

}
