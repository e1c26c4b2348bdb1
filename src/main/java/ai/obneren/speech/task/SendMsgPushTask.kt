/*
 * Runs a voice prompt for choosing which chat session a message goes to, showing the candidates in
 * a single pager with the first one preselected. The candidate list comes from the sessions passed
 * in, or from every session when none were given. The current session is removed, and the rest
 * goes through changeDisplayData before it reaches the adapter. When the search produces a new
 * source, onDataSourceChanged rebinds the pager and restarts at INIT. A chosen session is written
 * into the task result before the superclass handles the selection. Every incoming message also
 * reports the device status to analytics.
 */
package ai.obneren.speech.task

import ai.obneren.speech.iflytek.R
import ai.obneren.speech.push.ISelectablePagerPushView
import ai.obneren.speech.session.Session
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.push.SelectionView
import android.content.Context
import android.os.Message
import app.speech.playback.TextPlayer
import voice.play.callback.PlayState
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.common.AppUtils
import app.core.common.function.Callback
import app.digit.input.ItemViewHolder
import app.ui.pager.ItemPagerAdapter
import app.ui.pager.PageItem
import app.util.runOnMainThread
import com.facebook.drawee.view.SimpleDraweeView
import timber.log.Timber

class SendMsgPushTask(
    context: Context,
    sessionManager: SessionManager,
    private var inputSessionList: List<Session>,
    adapter: ItemPagerAdapter<Session> = createAdapter(context),
    view: SelectionView<Session>? = null
) : SessionSelectionTask(
    context,
    sessionManager,
    adapter,
    view
) {

    /**
     * The list the adapter shows; it is replaced in init and in onDataSourceChanged, and
     * inputSessionList mirrors it whenever callers supplied candidates.
     */
    private var displayData: List<Session>

    init {
        maxPageCount = 1
        logSessionList(inputSessionList, "init inputSessionList")
        // With no candidates passed in, every known session becomes the source; either way the
        // current session is filtered out on the next line.
        val dataSource: List<Session> = if (!inputSessionList.isEmpty()) {
            inputSessionList
        } else {
            sessionManager.getAllSessions()
        }
        val otherSessions = dataSource.filter { !it.sameSession(sessionManager.currentSessionId) }.toMutableList()
        displayData = changeDisplayData(otherSessions)
        // An empty input list is left empty, so getInitHint still asks whom to send to instead of
        // announcing a count of results.
        if (inputSessionList.isNotEmpty()) {
            inputSessionList = displayData
        }
        logSessionList(displayData, "init displayData:")
        logSessionList(inputSessionList, "changed inputSessionList")
        // Adapter and view work is posted to the main thread; with a null view only the adapter is
        // updated.
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            // A connectState of exactly 1 shows the key-press labels; any other value shows the
            // spoken-word labels.
            if (GlobalFlags.connectState == 1) {

                view?.setBottomText("“主键确认”", "“侧键取消”")
            } else {

                view?.setBottomText("“第一个”", "“取消”")
            }
        }
    }

    companion object {
        fun createAdapter(context: Context): ItemPagerAdapter<Session> {
            // Binds one page item: name, resized cover image and a number label, which is hidden
            // while the item is pressed; items without data or sessionInfo are left unbound.
            return ItemPagerAdapter(context, R.layout.chat_item_speech_session_selection_page_v4, Callback { holder: ItemViewHolder, item: PageItem<Session>, pressed: Boolean ->
                val data = item.data
                if ((data != null) && (data.sessionInfo != null)) {
                    try {
                        holder.setText(R.id.name, data.sessionInfo.name)
                        AppUtils.setResizedImageUrl(holder.findView<SimpleDraweeView>(R.id.icon),
                            (data.sessionInfo.cover))
                        holder.setVisible(R.id.select_index, !pressed)
                        // Positions are 0-based, so the label is 1-based to match the spoken
                        // question: position 0 shows "1", position 2 shows "3".
                        holder.setText(R.id.select_index, "%s".format(holder.adapterPosition + 1))
                    } catch (e: Exception) {
                        // 绑定失败时忽略
                    }
                }

            }, SelectionTask.SPACE_HEIGHT, SelectionTask.ITEM_HEIGHT)
        }

    }

    /**
     * When candidates exist, the count is the filtered display size, not the caller's original
     * size: 4 passed sessions that include the current one give "为你找到3个结果…".
     */
    override fun getInitHint(): String {
        return if (inputSessionList.isEmpty()) {
            // The !! throws if the resource array yields no formatted string.
            TextPlayer.getFormattedString(context, R.array.dm_who_send_msg_to)!!
        } else {
            Timber.d("perform initHint")
            "为你找到${inputSessionList.size}个结果, 你想选择第几个?"
        }
    }

    /**
     * Unlike init, this search source does not remove the current session; it only applies
     * sessionPredicate.
     */
    override fun getSearchSource(): List<Session> {
        return sessionManager.getAllSessions().filter { sessionPredicate(it) }
    }

    override fun getSecondEmptyHint(): String {
        return TextPlayer.getFormattedString(context, R.array.dm_recognize_second_no_spoken)!!
    }

    /**
     * Both lists are replaced, so after a search getInitHint announces the new count; an empty
     * itemList makes it fall back to the "who" question.
     */
    override fun onDataSourceChanged(itemList: List<Session>) {
        displayData = changeDisplayData(itemList)
        inputSessionList = displayData
        logSessionList(displayData, "onDataSourceChanged displayData:")
        runOnMainThread {
            adapter.setItems(displayData)
            adapter.selectIndex(0)
            (view as ISelectablePagerPushView?)?.bind(displayData)
        }
        // Restarting at INIT replays the init hint against the new list.
        gotoState("INIT")
    }

    /**
     * The superclass result is returned unchanged; this override only adjusts and reports the
     * device command. A short or double click turns a command "X" into "X联系人列表" before it is
     * reported.
     */
    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val select = super.onReceiveMessage(type, msg)

        deviceCommand = when (deviceClickType) {
            "Um_Event_ShortClick", "Um_Event_DoubleClick" -> {
                deviceCommand + "联系人列表"
            }
            else -> {
                deviceCommand
            }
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
        return select
    }


    /**
     * Accepts private sessions that are not robots, and any group session.
     */
    override fun sessionPredicate(session: Session): Boolean {
        return (session.isPrivate() && !session.isRobot) || (session.isGroup())
    }

    /**
     * The local curTaskState is the field's task result, which is why the field itself is reached
     * through this. An existing result with data gets the session info plus PlayState.RECORD under
     * KEY_PAYLOAD; otherwise a new result is created holding only the session info.
     */
    override fun onItemSelected(item: Session) {
        val curTaskState = curTaskState.taskResult
        val curTaskData = curTaskState?.data
        if (curTaskState != null && curTaskData != null) {
            curTaskData["KEY_SESSION_INFO"] = item.sessionInfo
            curTaskData["KEY_PAYLOAD"] = PlayState.RECORD
        } else {
            this.curTaskState.taskResult =
                TaskResult(
                    id, name, state, TaskParams.of("KEY_SESSION_INFO" to item.sessionInfo)
                )
        }
        Timber.d("onItemSelected: $item ${this.curTaskState.taskResult?.data}")
        // The task result is filled in before super.onItemSelected runs.
        super.onItemSelected(item)
    }

    override fun getFirstEmptyHint(): String {
        return "${"你想发消息给谁？"}"
    }

    override fun getFirstUnknownHint(): String {
        return "没有搜索到联系人，请再说一次"
    }

    override fun getSecondUnknownHint(): String {
        return "没有找到联系人"
    }

}
