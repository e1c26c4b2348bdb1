/*
 * Fetches the gift list from ChatRoomRepository and, from the result, picks one of three outcomes
 * for the MainTask. A null or empty list, or a failed fetch, schedules a SystemSayTask whose stop
 * or cancel returns the task to IDLE. A non-empty list either goes straight to SEND_GIFT with the
 * cheapest gift, or schedules a SendGiftPushTask with a selection view whose stop or cancel sets
 * SEND_GIFT or TASK_CANCELLED. Every outcome reaches MainTask only through gotoState or
 * curTaskState, set from inside the subscribe callbacks.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.SendGiftPushTask
import ai.obneren.speech.task.SystemSayTask
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.bean.GiftBean
import app.client.main.data.remote.ChatRoomRepository
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import java.lang.ref.WeakReference

class SendGiftExecHandler: IBaseExecHandler<MainTask> {

    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        // The first lambda handles the emitted list and the second handles an error, so the
        // outcome of the fetch never shows up in the return value.
        ChatRoomRepository.getInstance().getGiftList().subscribe({
            // Covers both null and empty, which is what lets the cheapest-gift lookups below rely
            // on finding at least one element.
            if (it.isNullOrEmpty()) {
                task.schedule(
                    SystemSayTask("\u793c\u7269\u5217\u8868\u4e3a\u7a7a"), TaskParams(),
                    object: NoOpTaskListener() {
                        // Cancel and stop both set IDLE, so the spoken message ends in IDLE
                        // however it finishes.
                        override fun onCancel(id: String, name: String, params: TaskParams?) {
                            task.curTaskState = StateTaskState("IDLE", null)
                        }

                        override fun onStop(
                            id: String,
                            name: String,
                            result: TaskResult
                        ) {
                            task.curTaskState = StateTaskState("IDLE", null)
                        }
                    }, true)
                // Leaves only this lambda, not handleExecution, which skips the when below.
                return@subscribe
            }
            // A string payload only acts on "SESSION_INTERACT"; without one the selection push is shown
            when (execution.data as? String) {
                "SESSION_INTERACT" -> {
                    // Picks the smallest price: with prices 5, 1 and 3 it takes the gift priced 1,
                    // and on a tie it takes the first one in list order.
                    val lowestPricedGift = it.minByOrNull { gift -> gift.price }!!
                    val params = TaskParams()
                    // The chosen gift reaches the SEND_GIFT state as TaskResult data under
                    // KEY_SELECTED_ITEM.
                    params.put("KEY_SELECTED_ITEM", lowestPricedGift)
                    task.gotoState(StateTaskState("SEND_GIFT",
                        TaskResult(data = params))
                    )
                }

                // Also reached when data is not a String, because as? then yields null.
                null -> {
                    //显示 礼物选择 push的界面
                    val view = SelectionView<GiftBean>(task.context)
                    view.container = WeakReference(task.pushContainer)
                    // The cheapest gift is passed to the push task together with the view.
                    val giftPushTask = SendGiftPushTask(task.context,
                        it.minByOrNull { gift -> gift.price }!!,
                        view = view)
                    task.schedule(giftPushTask, TaskParams(), object : NoOpTaskListener() {
                        override fun onCancel(
                            id: String,
                            name: String,
                            params: TaskParams?
                        ) {
                            // Cancel forwards the cancel params as result data, while stop hands
                            // the push task's own result to SEND_GIFT.
                            task.curTaskState = StateTaskState("TASK_CANCELLED",
                                TaskResult(data = params))
                        }

                        override fun onStop(
                            id: String,
                            name: String,
                            result: TaskResult
                        ) {
                            task.curTaskState = StateTaskState("SEND_GIFT", result)
                        }
                    })
                }
            }
        }, {
            // A failed fetch follows the same message-then-IDLE path as an empty list, only with
            // its own message.
            task.schedule(SystemSayTask("\u83b7\u53d6\u793c\u7269\u5217\u8868\u5931\u8d25"), TaskParams(),
                object: NoOpTaskListener() {
                    override fun onCancel(id: String, name: String, params: TaskParams?) {
                        task.curTaskState = StateTaskState("IDLE", null)
                    }

                    override fun onStop(
                        id: String,
                        name: String,
                        result: TaskResult
                    ) {
                        task.curTaskState = StateTaskState("IDLE", null)
                    }
                }, true)
        })
        // Returns true on every call, whatever the fetch yields.
        return true
    }
}
