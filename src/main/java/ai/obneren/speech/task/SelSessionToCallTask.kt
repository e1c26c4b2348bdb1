/*
 * Offers sessions to call as a one-page selectable list and stores the chosen session's
 * sessionInfo in the task result under KEY_CALL_TARGET_INFO. The list is inputSessionList, or,
 * when that is empty, sessionManager.allSessions filtered by sessionPredicate. Either way,
 * changeDisplayData shapes it into displayData, which is what the adapter shows. When
 * onDataSourceChanged receives a new list, displayData and inputSessionList are replaced, the
 * adapter is refreshed on the main thread, and the task returns to the INIT state. getSearchSource
 * exposes all sessions as the pool to search.
 */
package ai.obneren.speech.task

import ai.obneren.speech.iflytek.R
import ai.obneren.speech.session.Session
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.push.SelectionView
import android.content.Context
import android.os.Message
import app.speech.playback.TextPlayer
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.common.AppUtils
import app.digit.input.ItemViewHolder
import app.ui.pager.ItemPagerAdapter
import app.ui.pager.PageItem
import app.util.runOnMainThread
import logging.core.Logger

class SelSessionToCallTask
constructor(context: Context,
                          sessionManager: SessionManager,
                          var inputSessionList: List<Session>,
                          adapter: ItemPagerAdapter<Session> = createAdapter(
                              context
                          ), view: SelectionView<Session>? = null
)
    : SessionSelectionTask(context, sessionManager, adapter, view) {

    companion object {
        fun createAdapter(context: Context): ItemPagerAdapter<Session> {
            return ItemPagerAdapter(
                context,
                R.layout.selection_session,
                { viewHolder: ItemViewHolder, pageItem: PageItem<Session>, hidden: Boolean ->
                    val session = pageItem.data
                    val sessionInfo = session?.sessionInfo

                    if (sessionInfo != null) {
                        try {
                            viewHolder.setText(R.id.selection_headerTitle, sessionInfo.displayName)

                            val avatarJpgUrl = sessionInfo.cover
                            AppUtils.setResizedImageUrl(
                                viewHolder.findView(R.id.selection_avatar),
                                avatarJpgUrl
                            )
                            // The number badge is hidden whenever the adapter passes hidden as
                            // true.
                            viewHolder.setVisible(R.id.selection_headerUnreadCount, !hidden)
                            // Show the 1-based list position as the item number
                            val count = viewHolder.adapterPosition + 1
                            // For example, adapterPosition 2 is shown as 3.
                            viewHolder.setText(
                                R.id.selection_headerUnreadCount,
                                String.format("%s", count)
                            )
                        } catch (e: Exception) {
                        }
                    }
                }, SPACE_HEIGHT, ITEM_HEIGHT
            )
        }

    }

    // The list currently in the adapter; it is set in init before first use and replaced in
    // onDataSourceChanged.
    var displayData: List<Session>

    init {
        maxPageCount = 1
        // An empty input means there are no preset candidates, so every session that passes
        // sessionPredicate is offered instead.
        val sessions = if (inputSessionList.isEmpty()) {
            sessionManager.allSessions.filter { sessionPredicate(it) }
        } else {
            inputSessionList
        }
        displayData = changeDisplayData(sessions)
        // Only a non-empty input is replaced by the shaped list. In the fallback case
        // inputSessionList stays empty, so getInitHint plays the string-array prompt instead of
        // announcing a count.
        if (inputSessionList.isNotEmpty()) {
            inputSessionList = displayData
        }
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            if (GlobalFlags.connectState == 1) {
                view?.setBottomText("\u201c主键确认\u201d", "\u201c侧键取消\u201d")
            } else {
                view?.setBottomText("\u201c第一个\u201d", "\u201c取消\u201d")
            }
        }
    }

    override fun getInitHint(): String {
        return if (inputSessionList.isEmpty()) {
            TextPlayer.getFormattedString(context, R.array.dm_who_call_to)
        } else {
            "\u4e3a\u4f60\u627e\u5230${inputSessionList.size}\u4e2a\u7ed3\u679c, \u4f60\u60f3\u9009\u62e9\u7b2c\u51e0\u4e2a?"
        }
    }

    override fun getSearchSource(): List<Session> {
        return sessionManager.allSessions
    }

    override fun onDataSourceChanged(itemList: List<Session>) {
        displayData = changeDisplayData(itemList)
        // Overwriting inputSessionList makes a later getInitHint report the new list's size; an
        // empty new list switches it back to the string-array prompt.
        inputSessionList = displayData
        runOnMainThread {
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            view?.bind(itemList)
        }
        // The state change is not ordered after the adapter refresh, which is only posted to the
        // main thread.
        gotoState("INIT")
    }

    override fun getFirstEmptyHint(): String {
        return "\u4f60\u53ef\u4ee5\u8bf4\u8054\u7cfb\u4eba\u7684\u540d\u5b57\u6216\u8005\u7b2c\u51e0\u4e2a"
    }

    override fun getFirstUnknownHint(): String {
        return "\u6ca1\u6709\u641c\u7d22\u5230\u8054\u7cfb\u4eba\uff0c\u8bf7\u518d\u8bf4\u4e00\u6b21"
    }


    override fun getSecondEmptyHint(): String {
        return TextPlayer.getFormattedString(context,
                R.array.dm_recognize_second_no_spoken)
    }

    override fun getSecondUnknownHint(): String {
        return "\u6ca1\u6709\u627e\u5230\u8054\u7cfb\u4eba"
    }

    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val result = super.onReceiveMessage(type, msg)
        // Short and double clicks get a suffix naming this contact list before reporting; other
        // click types report the command unchanged.
        deviceCommand = when (deviceClickType) {
            "Um_Event_ShortClick", "Um_Event_DoubleClick" -> deviceCommand + "联系人列表"
            else -> deviceCommand
        }
        AnalyticsUtil.reportDeviceStatus(
            context,
            deviceClickType,
            AnalyticsUtil.sessionCount,
            1,
            AbstractTask.SYSTEM_VOICE_STATUS,
            deviceCommand, deviceFeedback
        )
        return result
    }

    override fun sessionPredicate(session: Session): Boolean {
        // Only private sessions that are not robots qualify; init applies this only when building
        // the fallback list.
        return session.isPrivate() && !session.isRobot
    }

    override fun onItemSelected(item: Session) {
        // As with tips, an existing data map gains the entry and keeps earlier ones; otherwise a
        // new result holding only the call target is created.
        if (curTaskState.taskResult?.data != null) {
            curTaskState.taskResult?.data?.put("KEY_CALL_TARGET_INFO", item.sessionInfo)
        } else {
            curTaskState.taskResult = TaskResult(
                id, name, state, TaskParams.of("KEY_CALL_TARGET_INFO" to item.sessionInfo)
            )
        }

        Logger.tree.debug("onItemSelected: $item ${curTaskState.taskResult?.data}")
        // The result is written before the base call, so the base's selection handling already
        // sees KEY_CALL_TARGET_INFO.
        super.onItemSelected(item)
    }


}
