/*
 * Shows the sessions that have new messages in a selection view and lets the user pick one by
 * voice or key. The constructor filters the input through changeDisplayData, marks each input
 * session as hinted, and fills the adapter and view on the main thread. onDataSourceChanged
 * repeats that for a new list and then returns to INIT. The spoken hints depend on how many
 * sessions are shown: one, two or three, or more. When an item is chosen, its session info is
 * written into the current task result before the base class handles the selection.
 */
package ai.obneren.speech.task

import ai.obneren.speech.session.Session
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.push.SelectionView
import android.content.Context
import android.os.Message
import app.ui.pager.ItemPagerAdapter
import ai.obneren.yogo.R
import app.common.AppUtils
import app.util.runOnMainThread
import app.speech.playback.TextPlayer
import voice.play.callback.PlayState
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags
import app.command.state.StateTaskState
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import com.facebook.drawee.view.SimpleDraweeView
import timber.log.Timber

/**
 * Lets the user pick, by voice, one of the sessions that have new messages.
 */
class NewMsgPushTask(
        context: Context,
        sessionManager: SessionManager,
        private val inputSessionList: List<Session>,
        adapter: ItemPagerAdapter<Session> = createAdapter(context),
        view: SelectionView<Session>? = null
) : SessionSelectionTask(context, sessionManager, adapter, view) {

    /**
     * The filtered list that the hints, adapter and view all read; it is replaced as a whole when
     * the data source changes.
     */
    private lateinit var displayData:List<Session>

    init {
        maxPageCount = 1
        displayData =  changeDisplayData(inputSessionList)
        // Marking uses the unfiltered input, so sessions dropped by changeDisplayData are marked
        // as hinted too.
        inputSessionList.forEach { it.markHinted() }
        logSessionList(displayData)
        // View and adapter calls are posted to the main thread, so they may run after the
        // constructor has returned.
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            view?.bind(displayData)
            // The bottom labels depend on GlobalFlags.connectState; only the value 1 selects the
            // first pair.
            if (GlobalFlags.connectState == 1) {
                view?.setBottomText("“主键确认”", "“侧键取消”")
            } else {
                view?.setBottomText("“打开”", "“取消”")
            }
        }
    }

    /**
     * Picks the bottom labels by list size: one session offers open or cancel, and two or three
     * offer first or cancel. With four or more, position 0 offers first or next page and any other
     * position offers first or cancel.
     */
    private fun updateHint(view: SelectionView<Session>?, position: Int) {
        val sessionCount = displayData.size
        if (sessionCount == 1) {
            view?.setBottomText("“打开”", "“取消”")
        } else if (sessionCount in 2..3) {
            view?.setBottomText("“第一个”", "“取消”")
        } else {
            if (position == 0) {
                view?.setBottomText("“第一个”", "“下一页”")
            } else {
                view?.setBottomText("“第一个”", "“取消”")
            }
        }
    }

    /**
     * first() is reached only when the list holds exactly one session, so the prompt can name that
     * session.
     */
    override fun getFirstEmptyHint(): String {
        return if (displayData.size == 1) {
            "要打开${displayData.first().sessionInfo.displayName}的消息吗？"
        } else {
            "你想选择第几个？"
        }
    }

    override fun getFirstUnknownHint(): String {
        return if (displayData.size == 1) {
            "你可以说打开或者取消。"
        } else {
            "你可以说第几个，或者取消"
        }
    }

    /**
     * A single session gets an inline sentence with its name. Larger lists fill a string resource
     * with the names joined by getNameString, and the resource depends on the size: up to three,
     * or more than three. An empty list also takes the second branch, because 0 <= 3.
     */
    override fun getInitHint(): String {

        return if (displayData.size == 1) {
            "你有来自${displayData.first().sessionInfo.displayName}的消息，打开或取消？"
        } else if (displayData.size <= 3) {
            TextPlayer.getFormattedString(context, ai.obneren.yogo.R.array.amap_navi_navi_sdk_multi_route_bubble_layout, getNameString(displayData))
        } else {
            TextPlayer.getFormattedString(context, ai.obneren.yogo.R.array.amap_navi_lbs_widget_poi_input_search, getNameString(displayData))
        }
    }

    /**
     * Search draws from the session manager's unHintSessions, not from displayData.
     */
    override fun getSearchSource(): List<Session> {
        return sessionManager.unHintSessions
    }

    /**
     * With one session a second miss only reports that it was cancelled; otherwise a shared
     * resource text is used, as in getSecondUnknownHint.
     */
    override fun getSecondEmptyHint(): String {
        return if (displayData.size == 1) {
            "已取消"
        } else
            TextPlayer.getFormattedString(context, ai.obneren.speech.iflytek.R.array.dm_recognize_second_no_spoken)
    }

    override fun getSecondUnknownHint(): String {
        return if (displayData.size == 1) {
            "已取消"
        } else
            TextPlayer.getFormattedString(context, ai.obneren.speech.iflytek.R.array.dm_recognize_second_unknown_command)
    }

    /**
     * gotoState runs at once while the adapter update is only posted, so the state can change
     * before the view shows the new list.
     */
    override fun onDataSourceChanged(itemList: List<Session>) {
        displayData = changeDisplayData(itemList)
        logSessionList(displayData)
        runOnMainThread {
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            val pushView = view
            pushView?.bind(displayData)
        }
        gotoState(StateTaskState("INIT", null))
    }

    /**
     * The base class handles the message first. Short and double clicks then get a suffix on
     * deviceCommand before the device status is reported. The base result is returned unchanged.
     */
    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val handled = super.onReceiveMessage(type, msg)
        Timber.d("语音状态:${SYSTEM_VOICE_STATUS}")
        deviceCommand = when (deviceClickType) {
            "Um_Event_ShortClick", "Um_Event_DoubleClick" -> {
                "${deviceCommand}新消息"
            }
            else -> {
                deviceCommand
            }
        }
        AnalyticsUtil.reportDeviceStatus(context, deviceClickType, AnalyticsUtil.sessionCount, 1, SYSTEM_VOICE_STATUS, deviceCommand, deviceFeedback)
        return handled
    }

    /**
     * Accepts private sessions that are not robots, and every group session.
     */
    override fun sessionPredicate(session: Session) =
            (session.isPrivate() && !session.isRobot) || session.isGroup()

    /**
     * If the current result already has a data map, the session info is put into it together with
     * an IDLE play state under KEY_PAYLOAD. Otherwise a new result is made that holds only the
     * session info. Either way, the result is updated before super.onItemSelected runs.
     */
    override fun onItemSelected(item: Session) {
        // 选中后，更新结果
        with(curTaskState.taskResult) {
            this?.data?.let {
                it["KEY_SESSION_INFO"] = item.sessionInfo
                it["KEY_PAYLOAD"] = PlayState.IDLE
            } ?: let {
                curTaskState.taskResult = TaskResult(id, name, state, TaskParams.of("KEY_SESSION_INFO" to item.sessionInfo))
            }
        }
        Timber.d("onItemSelected: $item ${curTaskState.taskResult?.data}")
        super.onItemSelected(item)
    }

    /**
     * 会话名，用顿号连接，如“张三、李四”
     */
    private fun getNameString(sessions: List<Session>): String =
            sessions.joinToString("、") { it.sessionInfo.displayName }

    companion object {
        /**
         * Binds each row with a name, an avatar and a 1-based index label that is shown only on
         * rows that are not selected; for example, adapterPosition 2 shows 3. Rows whose data or
         * sessionInfo is null stay unbound, and any exception thrown while binding is ignored.
         */
        fun createAdapter(context: Context): ItemPagerAdapter<Session> = ItemPagerAdapter(context, R.layout.item_session_selectable_row2, { holder, item, isSelected ->
            item.data?.let {
                if (null != it.sessionInfo)
                    try {
                        holder.setText(R.id.content_tv, it.sessionInfo.displayName)
                        AppUtils.setResizedImageUrl(holder.findView(R.id.avatar_iv) as SimpleDraweeView, it.sessionInfo.cover)
                        holder.setVisible(R.id.index_tv, !isSelected)
                        holder.setText(R.id.index_tv, java.lang.String.format("%s", holder.adapterPosition + 1))
                    } catch (e: Exception) {
                    }

            }

        }, SelectionTask.SPACE_HEIGHT, SelectionTask.ITEM_HEIGHT)
    }
}
