/*
 * Presents one recommended live room as a single-item voice selection page and stores the chosen
 * room in the task result. It follows the same flow as the chat room task: the constructor's
 * session is the only list entry, and the init block gives the adapter and list to the view on the
 * main thread with index 0 selected. Incoming messages are handled by the base class and then
 * reported to analytics. A selection fills curTaskState.taskResult before the base handling runs.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.Session
import ai.obneren.speech.view.push.SelectionView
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
import voice.play.callback.PlayState
import com.facebook.drawee.view.SimpleDraweeView
import ai.obneren.yogo.R
import timber.log.Timber

/**
 * Voice selection task that recommends a single live room; the user can join it or cancel.
 */
class RecommendLiveRoomTask(
    context: Context,
    private var session: Session,
    adapter: ItemPagerAdapter<Session> = createAdapter(context),
    view: SelectionView<Session>? = null
) : SelectionTask<Session>(context, adapter, view) {
    companion object {

        /**
         * Binds the cover and displayName like the chat room card but makes no network request;
         * instead it makes the tv_live_tag view visible on every card.
         */
        fun createAdapter(context: Context): ItemPagerAdapter<Session> {
            return ItemPagerAdapter(
                context,
                R.layout.layout_select_publish_view_two_item_livechat_layout,
                { v, item, selected ->
                    AppUtils.loadImage(
                        v.findView(R.id.avatarImageView2) as SimpleDraweeView,
                        item.data.sessionInfo.cover
                    )


                    v.setText(R.id.title, item.data.sessionInfo.displayName)
                    v.setVisible(R.id.tv_live_tag, true)


                },
                SPACE_HEIGHT, ITEM_HEIGHT
            )
        }
    }

    /**
     * Single-entry list built from the constructor's session; it is declared above init because
     * the init block reads it.
     */
    private var displaySessionList: List<Session> = listOf(session)

    init {
        maxPageCount = 1
        logDisplaySessionList()
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(displaySessionList)
            adapter.selectIndex(0)
            // Both bottom texts are always blank here, unlike the chat room task, which depends on
            // the connect state.
            view?.setBottomText("", "")
        }
    }

    /**
     * Base handling comes first, and its return value is passed back after the analytics report.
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

    override fun onItemSelected(item: Session) {

        // An existing result gains the session info plus PlayState.OPEN, while a newly created
        // result holds the session info only.
        val data = curTaskState.taskResult?.data
        if (data != null) {
            data.put("KEY_SESSION_INFO", item.sessionInfo)
            data.put("KEY_PAYLOAD", PlayState.OPEN)
        } else {
            curTaskState.taskResult = TaskResult(
                id,
                name,
                state,
                TaskParams.of(
                    "KEY_SESSION_INFO" to item.sessionInfo
                )
            )
        }

        Timber.d("onItemSelected: $item ${curTaskState.taskResult?.data}")
        super.onItemSelected(item)

    }

    private fun logDisplaySessionList() {

    }

    /**
     * Both the start prompt and the empty-reply prompt are just the room's name.
     */
    override fun getInitHint(): String {
        return "${session.sessionInfo.name}"
    }

    override fun getFirstEmptyHint(): String {
        return "${session.sessionInfo.name}"
    }

    override fun getSecondEmptyHint(): String {
        return ""
    }


    /**
     * Same join-or-cancel prompt as the chat room task.
     */
    override fun getFirstUnknownHint(): String {
        return "你可以说加入或取消"
    }


    override fun getSecondUnknownHint(): String {
        return ""
    }

}
