/*
 * Runs a paged selection over an ItemPagerAdapter, with three items to a page, driven by device
 * button gestures, by voice executions for paging and numbered picks, and by cancels that carry a
 * chosen item. Device messages are posted back to the task's own message loop through sendMsg and
 * handled in onReceiveMessage. That handler either moves the selection or cancels the scheduled
 * task with the selected item in its params, and onCancelled then turns such a cancel into
 * onItemSelected. currentPage is kept equal to adapter.selectedIndex / 3. Each page change
 * notifies listeners first and then updates the view on the main thread.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.push.ISelectablePagerPushView
import ai.obneren.speech.push.PushTask
import android.content.Context
import android.os.Message
import androidx.annotation.CallSuper
import app.chat.util.AnalyticsUtil
import app.command.state.StateTaskState
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.common.AppUtils
import app.ui.pager.ItemPagerAdapter
import app.util.MediaUtils
import app.util.runOnMainThread
import ai.obneren.yogo.bluetooth.message.DeviceMessage
import device.gesture.PressGesture
import device.keys.ButtonKey
import timber.log.Timber

abstract class SelectionTask<@Suppress("UNUSED") ITEM>(context: Context, val adapter: ItemPagerAdapter<ITEM>,
                                                       view: ISelectablePagerPushView<ITEM>? = null)
    : PushTask<ITEM, ISelectablePagerPushView<ITEM>>(context, view) {

    /**
     * Caps how far nextPage may go: with the default of 1 the limit is at most 0, so nextPage
     * never advances until this is raised.
     */
    var maxPageCount = 1

    /**
     * Zero-based page index; page p covers overall indexes p*3 to p*3+2.
     */
    var currentPage = 0

    var onCurrentPageChanged: ((from: Int, to: Int) -> Unit)? = null

    var onSelectedItemChanged: ((previous: ITEM?, fromPos: Int, current: ITEM, toPos: Int) -> Unit)? = null

    /**
     * Set by each handled gesture in onReceiveMessage and never reset in this class.
     */
    var deviceClickType = ""
    var deviceCommand = ""

    /**
     * Becomes 1 after any MAIN or SECOND gesture and stays 1 afterwards.
     */
    var deviceFeedback = 2

    /**
     * With exactly one item it is chosen whatever the selection is; with more items a selection is
     * required, or IllegalStateException is thrown.
     */
    fun onConfirm(task: SelectionTask<@kotlin.UnsafeVariance ITEM>, execution: Execution): Boolean {
        if (adapter.itemCount == 1)
            onItemSelected(adapter.getItems().first())
        else {
            if (adapter.selectedItem == null)
                throw IllegalStateException()
            onItemSelected(adapter.selectedItem)
        }

        return true
    }

    /**
     * Returns false on page 0. Otherwise it moves back one page and selects that page's first
     * slot, so going from page 2 to page 1 selects index 3.
     */
    fun previousPage(): Boolean {
        if (currentPage > 0) {
            val from = currentPage
            val to = from - 1
            currentPage = to
            Timber.d("previousPage 1: $from -> $to " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:\$${adapter.selectedIndex}")
            // Listeners run before the adapter selection moves, so during the callback
            // selectedIndex still points into the old page.
            AppUtils.invokeBiConsumerSafely(::onCurrentPageChanged, from, to)
            Timber.d("previousPage 2: $from -> $to " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:\$${adapter.selectedIndex}")
            adapter.selectIndex(currentPage * 3)
            return true
        }

        return false
    }

    fun nextPage(): Boolean {
        // The limit is the smaller of adapter.count - 1 and maxPageCount - 1. With maxPageCount 3
        // and count 5 the limit is 2, so pages 0→1→2 succeed and then false is returned.
        if (currentPage < if (adapter.count - 1 > maxPageCount - 1)
                    (maxPageCount - 1) else adapter.count - 1) {
            val from = currentPage
            val to = from + 1
            currentPage = to
            Timber.d("nextPage 1: $from -> $to " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            AppUtils.invokeBiConsumerSafely(::onCurrentPageChanged, from, to)
            Timber.d("nextPage 2: $from -> $to " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            adapter.selectIndex(currentPage * 3)
            return true
        }

        return false
    }

    /**
     * A cancel whose params carry "KEY_SELECTED_ITEM" (sent by the device MAIN click and double
     * click) is treated as a selection, and the early return skips the normal cancel handling.
     */
    override fun onCancelled() {
        val data = curTaskState.taskResult?.data
        if (data != null) {
            // The value comes from the MAIN click and double click branches of onReceiveMessage,
            // where it is put as adapter.selectedItem.
            data["KEY_SELECTED_ITEM"]?.let {
                @Suppress("UNCHECKED_CAST")
                onItemSelected(it as ITEM)
                return
            }
        }

        super.onCancelled()
    }

    /**
     * The adapter moves first, and the page is then derived from the new index.
     */
    open fun selectPrevious(fromDevice: Boolean) {
        adapter.selectPrevious(fromDevice)

        val from = currentPage
        // 每页3项
        val newPage = adapter.selectedIndex / 3
        if (from != newPage) {
            currentPage = newPage
            Timber.d("selectPrevious 1: $from -> $newPage " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            AppUtils.invokeBiConsumerSafely(::onCurrentPageChanged, from, newPage)
            Timber.d("selectPrevious 2: $from -> $newPage " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            // Crossing backwards lands on the last slot of the new page. Moving from index 3 gives
            // index 2 and page 0, and selectIndex(2) is then called.
            adapter.selectIndex(currentPage * 3 + 3 - 1)
        }
    }

    /**
     * Crossing forwards lands on the first slot of the new page. Moving from index 2 gives index 3
     * and page 1, and selectIndex(3) is then called.
     */
    open fun selectNext(fromDevice: Boolean) {
        adapter.selectNext(fromDevice)

        val from = currentPage
        val newPage = adapter.selectedIndex / 3
        if (from != newPage) {
            currentPage = newPage
            Timber.d("selectNext 1: $from -> $newPage " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            AppUtils.invokeBiConsumerSafely(::onCurrentPageChanged, from, newPage)
            Timber.d("selectNext 2: $from -> $newPage " +
                    "curPage:$currentPage indexInPage:${adapter.selectedPage} totalIndex:${adapter.selectedIndex}")
            adapter.selectIndex(currentPage * 3)
        }
    }

    /**
     * The listener runs on the calling thread, while the view update is posted to the main thread
     * and skipped if there is no view.
     */
    open fun onCurrentPageChanged(from: Int, targetPageIndex: Int) {
        onCurrentPageChanged?.invoke(from, targetPageIndex)
        runOnMainThread {
            view?.selectPage(targetPageIndex)
        }
    }

    /**
     * Same split as onCurrentPageChanged: the listener is called synchronously and view.selectItem
     * is posted to the main thread.
     */
    fun onOnSelectedItemChanged(pre: ITEM?, fromPos: Int, current: ITEM, newIndex: Int) {
        onSelectedItemChanged?.invoke(pre, fromPos, current, newIndex)
        runOnMainThread {
            view?.selectItem(newIndex)
        }
    }

    /**
     * Overrides must call super, or the task never reaches the STOPPED state, which reuses the
     * current task result.
     */
    @CallSuper
    open fun onItemSelected(item: ITEM) {
        gotoState(StateTaskState("STOPPED", curTaskState.taskResult))
    }

    /**
     * Always claims the message and defers the work, because onReceiveMessage handles it later
     * from the queued DEVICE_MESSAGE event.
     */
    override fun handleDeviceMessage(deviceMessage: DeviceMessage): Boolean {
        sendMsg(TaskEvent.DEVICE_MESSAGE.ordinal, deviceMessage)

        return true
    }

    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        when (type) {
            TaskEvent.DEVICE_MESSAGE -> {
                // Records the session kind in AnalyticsUtil.sessionCount: 1 to 4 for private,
                // group, chat room and live room, 51 to 54 for the same kinds in navigate mode,
                // and 0 otherwise. The checks run in that order, so the first match wins, and
                // nothing is written when there is no current session.
                sessionManager?.sessionNavigator?.currentSession?.let { session ->
                    AnalyticsUtil.sessionCount = when {
                        session.isPrivate() -> {
                            if (sessionManager?.isNavigateMode == true) {
                                51
                            } else {
                                1
                            }
                        }
                        session.isGroup() -> {
                            if (sessionManager?.isNavigateMode == true) {
                                52
                            } else {
                                2
                            }
                        }
                        session.isChatRoom() -> {
                            if (sessionManager?.isNavigateMode == true) {
                                53
                            } else {
                                3
                            }
                        }
                        session.isLiveRoom() -> {
                            if (sessionManager?.isNavigateMode == true) {
                                54
                            } else {
                                4
                            }
                        }
                        else -> {
                            0
                        }
                    }
                }

                // obj is the DeviceMessage handed to sendMsg by handleDeviceMessage.
                val gesture = msg.obj as DeviceMessage
                when {
                    gesture.matches(ButtonKey.SLIDER_UP, PressGesture.CLICK) -> {
                        deviceClickType = "Um_Event_UpClick"
                        deviceCommand = "上一个"

                        // false is passed as fromDevice to the adapter even though the gesture
                        // came from the device.
                        selectPrevious(false)
                    }
                    gesture.matches(ButtonKey.SLIDER_DOWN, PressGesture.CLICK) -> {
                        deviceClickType = "Um_Event_DownClick"
                        deviceCommand = "下一个"
                        selectNext(false)
                    }
                    gesture.matches(ButtonKey.MAIN, PressGesture.CLICK) -> {
                        deviceClickType = "Um_Event_ShortClick"
                        deviceCommand = "打开"
                        deviceFeedback = 1 // 设备侧点击确认有反馈

                        // With no selected item the click only updates the analytics fields.
                        // Otherwise the scheduled task is cancelled with the item attached for
                        // onCancelled to pick up.
                        adapter.selectedItem?.let {
                            curSchedule?.task?.cancel(TaskParams().apply {
                                put("KEY_SELECTED_ITEM", it)
                            })
                        }
                    }
                    gesture.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK) -> {
                        deviceClickType = "Um_Event_DoubleClick"
                        deviceCommand = "打开"
                        deviceFeedback = 1 // 设备侧点击确认有反馈

                        adapter.selectedItem?.let {
                            curSchedule?.task?.cancel(TaskParams().apply {
                                put("KEY_SELECTED_ITEM", it)
                            })
                        }
                    }
                    gesture.matches(ButtonKey.SECOND, PressGesture.CLICK) -> {
                        deviceClickType = "Um_Event_Connect"
                        deviceCommand = "取消"
                        deviceFeedback = 1 // 设备侧点击确认有反馈

                        // 直接取消任务
                        curSchedule?.task?.cancel(TaskParams().apply {
                            // No KEY_SELECTED_ITEM is put here, so onCancelled falls through to
                            // the normal cancel handling.
                            put("KEY_CANCEL_BY", "DEVICE_SIDE_CLICK")
                        })
                    }
                }
            }
            else -> {
            }
        }
        // Every event type is reported as handled, including ones this method ignores.
        return true
    }

    /**
     * An empty list is answered with a RECOGNIZED state that carries a fixed recognize text. A
     * page change ends with SYS_SAY_COMPLETE, and being on the first page ends with SYS_SAY, which
     * speaks a notice.
     */
    fun onExecPreviousPage(task: SelectionTask<@kotlin.UnsafeVariance ITEM>, execution: Execution): Boolean {
        if (adapter.itemCount == 0)
            gotoState(StateTaskState("RECOGNIZED",
                    TaskResult("", "", TaskState.STOPPED,
                            TaskParams.of("KEY_RECOGNIZE_TEXT" to "我是未知指令"), null)))
        else if (previousPage())
            gotoState(StateTaskState("SYS_SAY_COMPLETE", null))
        else
            gotoState(StateTaskState("SYS_SAY", TaskResult(
                    data = TaskParams.of("KEY_SYSTEM_SAY" to "已到第一页"))))

        return true
    }

    /**
     * Same three outcomes as onExecPreviousPage, with nextPage and a last-page notice instead.
     */
    fun onExecNextPage(task: SelectionTask<@kotlin.UnsafeVariance ITEM>, execution: Execution): Boolean {
        if (adapter.itemCount == 0)
            gotoState(StateTaskState("RECOGNIZED",
                    TaskResult("", "", TaskState.STOPPED,
                            TaskParams.of("KEY_RECOGNIZE_TEXT" to "我是未知指令"), null)))
        else if (nextPage())
            gotoState(StateTaskState("SYS_SAY_COMPLETE", null))
        else
            gotoState(StateTaskState("SYS_SAY", TaskResult(
                    data = TaskParams.of("KEY_SYSTEM_SAY" to "已到最后一页"))))

        return true
    }

    /**
     * Counts the items on a page from what remains after it. With 7 items, page 1 leaves 1 and
     * holds 3, page 2 leaves -2 and holds 1, and page 3 leaves -5 and holds 0.
     */
    fun getPageSize(page: Int): Int {
        val remain = adapter.getItems().size - page * 3 - 3
        return when {
            remain < 0 -> {
                if (remain > -3) (3 + remain) else 0
            }
            else -> 3
        }
    }

    /**
     * indexInPage is zero-based and relative to currentPage, and null is returned past the end of
     * the list.
     */
    fun getItem(indexInPage: Int): ITEM? {
        val index = currentPage * 3 + indexInPage
        return if (index < adapter.getItems().size)
            adapter.getItems()[index]
        else null
    }

    /**
     * execution.data is a one-based number within the current page. On a page holding one item, 1
     * selects that item through getItem(0), while 2 speaks a notice.
     */
    fun onExecSelectNum(task: SelectionTask<@kotlin.UnsafeVariance ITEM>, execution: Execution): Boolean {
        val indexInPage = execution.data as Int
        if (adapter.itemCount == 0)
            gotoState(StateTaskState("RECOGNIZED",
                    TaskResult("", "", TaskState.STOPPED,
                            TaskParams.of("KEY_RECOGNIZE_TEXT" to "我是未知指令"), null)))
        else if (getPageSize(currentPage) >= indexInPage)
            onItemSelected(getItem(indexInPage - 1)!!)
        else
            gotoState(StateTaskState("SYS_SAY", TaskResult(
                    data = TaskParams.of("KEY_SYSTEM_SAY" to "没有第${indexInPage}个"))))

        return true
    }

    /**
     * Both heights are converted from dp to pixels once, when the companion object is initialised.
     */
    companion object {
        @JvmStatic
        val ITEM_HEIGHT = MediaUtils.dpToPx(90f)
        @JvmStatic
        val SPACE_HEIGHT = MediaUtils.dpToPx(10f)
    }
}
