/*
 * Builds a one-item voice selection that asks the user to confirm or cancel sending a single gift.
 * The constructor fills a pager adapter with just that gift and preselects it. The hint overrides
 * supply the spoken prompts for the first and second empty or unknown replies. onItemSelected
 * stores the chosen gift in the current task result before deferring to SelectionTask, and each
 * incoming message goes to the parent first and is then reported for analytics.
 */
package ai.obneren.speech.task

import ai.obneren.speech.R
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.bean.GiftBean
import android.content.Context
import android.os.Message
import app.common.AppUtils
import app.ui.pager.ItemPagerAdapter
import app.util.runOnMainThread
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.chat.util.AnalyticsUtil
import com.facebook.drawee.view.SimpleDraweeView

class SendGiftPushTask(
    context: Context,
    val gift: GiftBean,
    adapter: ItemPagerAdapter<GiftBean> = createAdapter(context),
    view: SelectionView<GiftBean>? = null
) : SelectionTask<GiftBean>(context, adapter, view) {
    init {
        // Adapter and view changes go through runOnMainThread; the view may be null, in which case
        // only the adapter is filled.
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(listOf(gift))
            // Index 0 is the gift itself, the list's only entry.
            adapter.selectIndex(0)
            view?.setBottomText("“确定”", "“取消”")
        }
    }

    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val ret = super.onReceiveMessage(type, msg)
        // Short and double click events get a gift-confirm suffix on the command label before
        // reporting; other click types keep the label unchanged.
        deviceCommand = if (deviceClickType == "Um_Event_ShortClick" || deviceClickType == "Um_Event_DoubleClick") {
            "${deviceCommand}送礼确认"
        } else {
            deviceCommand
        }
        AnalyticsUtil.reportDeviceStatus(context, deviceClickType, AnalyticsUtil.sessionCount,
            1, AbstractTask.SYSTEM_VOICE_STATUS, deviceCommand, deviceFeedback)
        // The parent's result is returned as is; the reporting above only has side effects.
        return ret
    }

    override fun getInitHint(): String = "为主播送上一个${gift.name}，确定或取消"

    override fun getFirstEmptyHint(): String = "确定送上${gift.name}吗"

    override fun getFirstUnknownHint(): String = "已取消"

    override fun getSecondEmptyHint(): String = "你可以说确定或取消"

    override fun getSecondUnknownHint(): String = "已取消"

    override fun onItemSelected(item: GiftBean) {
        // If there is no task result or data map, nothing is stored, but the parent still runs.
        curTaskState.taskResult?.data?.put("KEY_SELECTED_ITEM", item)
        super.onItemSelected(item)
    }

    companion object {
        /**
         * Each page shows the gift's resized icon and name, sized by SelectionTask's shared space
         * and item heights.
         */
        fun createAdapter(context: Context): ItemPagerAdapter<GiftBean> {
            return ItemPagerAdapter(context,
                R.layout.selection_pager_item_gift,
                { holder, item, selected ->
                    (holder.findView(R.id.drawee_view) as SimpleDraweeView).apply {
                        AppUtils.setResizedImageUrl(this, item.data.iconUrl)
                    }
                    holder.setText(R.id.tv_title, item.data.name)
                },
                SelectionTask.SPACE_HEIGHT, SelectionTask.ITEM_HEIGHT
            )
        }
    }
}
