/*
 * Shows map search tips as a paged, selectable list and records the chosen tip in the task result
 * under KEY_TIP. The constructor fills the adapter on the main thread, selects the first item and
 * sets the bottom labels from GlobalFlags.connectState. onCurrentPageChanged keeps those labels in
 * step while paging. The hint getters supply the spoken prompts that the SelectionTask base uses
 * for its initial, empty and unrecognised turns. onReceiveMessage lets the base handle each
 * message first and then reports device-click analytics.
 */
package ai.obneren.speech.task

import ai.obneren.speech.iflytek.R
import ai.obneren.speech.view.push.SelectionView
import android.content.Context
import android.os.Message
import app.speech.playback.TextPlayer
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags
import app.chat.util.TipBinder
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.ui.pager.ItemPagerAdapter
import app.ui.pager.PageItem
import app.core.common.function.Callback
import app.digit.input.ItemViewHolder
import app.util.MediaUtils
import app.util.runOnMainThread
import com.amap.api.services.help.Tip
import logging.core.Logger

class SelNavigateDestinationTask
constructor(context: Context, var tipList: List<Tip>,
                          adapter: ItemPagerAdapter<Tip> = createAdapter(context), view: SelectionView<Tip>? = null)
    : SelectionTask<Tip>(context, adapter, view) {

    companion object {
        /**
         * Item and spacing heights in pixels, converted from dp once when the companion loads and
         * passed to every adapter that createAdapter builds.
         */
        val ITEM_HEIGHT = MediaUtils.dpToPx(90f)
        val SPACE_HEIGHT = MediaUtils.dpToPx(10f)

        fun createAdapter(context: Context): ItemPagerAdapter<Tip> {
            // TipBinder is cast to the binder callback type the adapter expects; the suppression
            // only silences the unchecked generic cast warning.
            @Suppress("UNCHECKED_CAST")
            return ItemPagerAdapter(context, R.layout.poi_search_item,
                TipBinder as Callback<ItemViewHolder, PageItem<Tip>, Boolean>, SPACE_HEIGHT, ITEM_HEIGHT)
        }
    }

    init {
        // Two pages, so onCurrentPageChanged treats page maxPageCount - 1, here 1, as the last
        // page.
        maxPageCount = 2
        // The adapter and view updates are posted to the main thread, so the items may not be on
        // screen yet when the constructor returns.
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(tipList)
            adapter.selectIndex(0)
            // When connectState is 1, the bottom labels show the key-based confirm and cancel pair.
            // Otherwise they show the spoken-command pair. onCurrentPageChanged repeats this check
            // so the labels stay consistent after paging.
            if (GlobalFlags.connectState == 1) {
                view?.setBottomText("\u201c主键确认\u201d", "\u201c侧键取消\u201d")
            } else {
                view?.setBottomText("\u7b2c一个", "下一页")
            }
        }
    }

    override fun getInitHint(): String {
        // With no tips the prompt comes from a string array; otherwise the tip count is embedded,
        // so 5 tips gives a prompt built around "5".
        return if (tipList.isEmpty()) {
            TextPlayer.getFormattedString(context, R.array.dm_where_to_go)
        } else {
            "\u4e3a\u4f60\u627e\u5230${tipList.size}\u4e2a\u7ed3\u679c, \u4f60\u60f3\u9009\u62e9\u7b2c\u51e0\u4e2a?"
        }
    }

    override fun getFirstEmptyHint(): String {
        return TextPlayer.getFormattedString(context,
            R.array.dm_select_no)
    }

    override fun getFirstUnknownHint(): String {
        return "\u4f60\u53ef\u4ee5\u8bf4\u7b2c\u51e0\u4e2a\u6216\u8005\u53d6\u6d88"
    }


    override fun getSecondEmptyHint(): String {
        return TextPlayer.getFormattedString(context,
                R.array.dm_recognize_second_no_spoken)
    }


    override fun getSecondUnknownHint(): String {
        return TextPlayer.getFormattedString(context,
                R.array.dm_recognize_second_unknown_command)
    }

    override fun onCurrentPageChanged(previousPage: Int, currentPage: Int) {
        // The base handles the page change first, then the labels are reset for the new page.
        super.onCurrentPageChanged(previousPage, currentPage)
        if (GlobalFlags.connectState == 1) {
            runOnMainThread {
                (view as SelectionView<Tip>).setBottomText("主键确认", "侧键取消")
            }
        } else {
            // With maxPageCount 2, reaching page 1 sets the last-page labels and returning to page
            // 0 restores the first-page ones; any other page leaves the labels as they were.
            if (currentPage == maxPageCount - 1) {
                runOnMainThread {
                    (view as SelectionView<Tip>).setBottomText("第一个", "取消")
                }
            } else if (currentPage == 0) {
                runOnMainThread {
                    (view as SelectionView<Tip>).setBottomText("第一个", "下一页")
                }
            }
        }
    }

    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        // deviceCommand and deviceClickType are read after the base call, so analytics sees the
        // values set while handling this message.
        val result = super.onReceiveMessage(type, msg)

        // For short and double clicks a suffix naming this list is appended to the command before
        // it is reported; other click types report it unchanged.
        deviceCommand = when(deviceClickType) {
            "Um_Event_ShortClick", "Um_Event_DoubleClick" -> deviceCommand + "导航结果"
            else -> deviceCommand
        }
        AnalyticsUtil.reportDeviceStatus(context, deviceClickType, AnalyticsUtil.sessionCount,
                1, AbstractTask.SYSTEM_VOICE_STATUS, deviceCommand, deviceFeedback)
        return result
    }

    override fun onItemSelected(item: Tip) {
        // If a result data map already exists, the tip is added under KEY_TIP and earlier entries
        // are kept; otherwise a new result holding only the tip is created.
        if(curTaskState.taskResult?.data != null){
            curTaskState.taskResult?.data?.put("KEY_TIP", item)
        } else {
            curTaskState.taskResult = TaskResult(id, name, state, TaskParams.of("KEY_TIP" to item))
        }

        Logger.tree.debug("onItemSelected: $item ${curTaskState.taskResult?.data}")
        // The result is stored before the base call, so anything the base triggers on selection
        // already finds KEY_TIP.
        super.onItemSelected(item)
    }


}
