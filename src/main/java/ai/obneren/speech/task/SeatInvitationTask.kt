/*
 * Shows a seat invitation as a one-card voice selection page and, once it is confirmed, passes the
 * invite message on as the task result. The constructor's WsMicInviteMessage is the only adapter
 * item, bound with the inviting operator's avatar. The init block hands the adapter and item to
 * the view on the main thread. Incoming events go through the base class and are then reported to
 * analytics, and a selection stores the whole message before the base handling runs.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import android.content.Context
import android.os.Message
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.common.AppUtils
import app.ui.pager.ItemPagerAdapter
import app.util.runOnMainThread
import app.chat.util.AnalyticsUtil
import com.facebook.drawee.view.SimpleDraweeView
import ai.obneren.yogo.R

/**
 * Voice selection task shown when the host invites the user onto a seat; the user confirms or cancels.
 */
class SeatInvitationTask(
    context: Context,
    private val message: WsMicInviteMessage,
    adapter: ItemPagerAdapter<WsMicInviteMessage> = createAdapter(context),
    view: SelectionView<WsMicInviteMessage>? = null
) : SelectionTask<WsMicInviteMessage>(context, adapter, view) {
    companion object {

        /**
         * Reuses the live room card layout but fills it with operatorUser.avatar and sets the
         * title to an empty string.
         */
        fun createAdapter(context: Context): ItemPagerAdapter<WsMicInviteMessage> {
            return ItemPagerAdapter(
                context,
                R.layout.layout_select_publish_view_two_item_livechat_layout,
                { v, item, selected ->
                    AppUtils.loadImage(
                        v.findView(R.id.avatarImageView2) as SimpleDraweeView,
                        item.data.operatorUser.avatar
                    )


                    v.setText(R.id.title, "")


                },
                SPACE_HEIGHT, ITEM_HEIGHT
            )
        }
    }

    init {
        // Sets maxRound to 2 and, unlike the recommendation tasks, leaves maxPageCount unchanged.
        maxRound = 2
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            // The single item is built inline from the constructor's message, so no list field is
            // kept.
            adapter.setItems(listOf(message))
            adapter.selectIndex(0)
            view?.setBottomText("", "")
        }
    }

    /**
     * Base handling comes first, followed by the analytics report with the same fields as the room
     * tasks.
     */
    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val ret = super.onReceiveMessage(type, msg)
        deviceCommand = if (
            this.deviceClickType == "Um_Event_ShortClick" ||
            this.deviceClickType == "Um_Event_DoubleClick"
        ) {
            "" + deviceCommand
        } else {
            deviceCommand
        }

        AnalyticsUtil.reportDeviceStatus(
            context,
            deviceClickType,
            AnalyticsUtil.sessionCount,
            1,
            AbstractTask.SYSTEM_VOICE_STATUS,
            deviceCommand,
            deviceFeedback
        )
        return ret
    }


    override fun onItemSelected(item: WsMicInviteMessage) {
        // Stores the whole invite message under KEY_SELECTED_ITEM, either in the existing result
        // data or in a fresh TaskParams, with no payload key in either case.
        val data = curTaskState.taskResult?.data
        if (data != null) {
            data.put("KEY_SELECTED_ITEM", item)
        } else {
            curTaskState.taskResult =
                TaskResult(id, name, state, TaskParams().apply { put("KEY_SELECTED_ITEM", item) })
        }
        super.onItemSelected(item)
    }


    /**
     * Start prompt: the host invites the user onto the mic, and the user should say confirm or
     * cancel.
     */
    override fun getInitHint(): String {
        return "主播邀请你上麦互动，确定或取消"
    }

    override fun getFirstUnknownHint(): String {
        return "你可以说确定或取消"
    }

    override fun getSecondUnknownHint(): String {
        return ""
    }

    /**
     * Empty-reply prompt, saying that confirming joins the mic interaction.
     */
    override fun getFirstEmptyHint(): String {
        return "说确定就可以参与连麦互动"
    }

    override fun getSecondEmptyHint(): String {
        return ""
    }


}
