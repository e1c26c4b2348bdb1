/*
 * Runs a button-driven selection popup over a list of SessionInteractBean items, shown through a
 * SelectionView whose pager groups items into pages of three. Device events come in through
 * handleDeviceMessage, are queued as DEVICE_MESSAGE, and onReceiveMessage turns each key and
 * gesture into a move, a cancel, a cancel tagged RECOGNIZE, or a confirm. selectNext and
 * selectPrevious move the adapter selection, work out the page, notify page listeners and then
 * prepare a prompt sound for the new item. The shared player and its pending preparation are
 * released before each gotoState call.
 */
package ai.obneren.speech.task

import app.command.state.StateTaskState
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.common.AppUtils
import app.ui.pager.ItemPagerAdapter
import app.util.MediaUtils
import app.util.ExoPlayerHelper
import app.util.runOnMainThread
import app.util.subscribeLogged
import ai.obneren.speech.push.InteractPushTask
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.R
import device.keys.ButtonKey
import ai.obneren.yogo.bluetooth.message.DeviceMessage
import device.gesture.PressGesture
import app.liveroom.mic.MicSeatManager
import app.chat.util.AnalyticsUtil
import ai.obneren.yogo.ui.bean.SessionInteractBean
import android.content.Context
import android.os.Message
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * list and adapter must hold the same items in the same order, because init loads list into
 * adapter and switchVoicePlay reads list at adapter.selectedIndex.
 */
class SessionInteractTask(
    context: Context,
    sessionManager: SessionManager,
    list: List<SessionInteractBean>,
    adapter: ItemPagerAdapter<SessionInteractBean> = createAdapter(context),
    view: SelectionView<SessionInteractBean>? = null
) : InteractPushTask<SessionInteractBean, SelectionView<SessionInteractBean>>(context, view) {

    companion object {
        /**
         * Pixel sizes converted once from 90dp and 10dp; every adapter from createAdapter gets
         * SPACE_HEIGHT as the gap and ITEM_HEIGHT as the item height.
         */
        @JvmStatic
        val ITEM_HEIGHT = MediaUtils.dpToPx(90f)
        @JvmStatic
        val SPACE_HEIGHT = MediaUtils.dpToPx(10f)

        /**
         * Items with null data stay unbound, and a type other than the three listed leaves the
         * icon view as it was. Any exception while binding is swallowed, so one bad item does not
         * stop the pager.
         */
        fun createAdapter(context: Context):ItemPagerAdapter<SessionInteractBean>  = ItemPagerAdapter(context, R.layout.item_text_view_pager,
            { viewHolder, sessionSelectablePageItem, _ ->
                val data = sessionSelectablePageItem.data // 获取原始数据
                if (data != null) { // 检查数据是否为空
                    try {
                        val icon = viewHolder.findView<SimpleDraweeView>(R.id.iv_icon) // 获取图标ImageView
                        when (data.type) { // 根据不同类型设置对应图标
                            "RECORD" ->
                                icon.setActualImageResource(R.drawable.icon_send_voice)

                            "TAKE_SEAT" ->
                                icon.setActualImageResource(R.drawable.icon_take_seat)

                            "SEND_GIFT" ->
                                icon.setActualImageResource(R.drawable.icon_send_gift)
                        }
                        viewHolder.setVisible(R.id.ivArrow, false) // 隐藏箭头图标
                        viewHolder.setText(R.id.item_name, data.item) // 显示item内容
                    } catch (e: Exception) {
                        // 保留错误处理但不记录日志
                    }
                }
            }, SPACE_HEIGHT, ITEM_HEIGHT)
    }
    /**
     * Set asynchronously by switchVoicePlay only after preparation succeeds, and cleared by
     * releasePlayer.
     */
    var player: SimpleExoPlayer? = null
    private var prepareDisposable: Disposable? = null
    private fun releasePlayer() {
        // Disposing first keeps a preparation still in flight from assigning a new player after
        // this release.
        prepareDisposable?.dispose()
        player?.apply {
            stop()
            release()
        }
        player = null
    }
    /**
     * RECORD and any unknown type fall through to the default asset.
     */
    private fun switchTips(type : String): String {
        when (type) {
            "TAKE_SEAT" -> {
                return "申请上麦.mp3"
            }
            "SEND_GIFT" -> {
                return "送礼.mp3"
            }
            else -> {
                return "回复.mp3"
            }
        }
    }
    private fun switchVoicePlay() {
        // 麦位状态为 3 时不播放提示音
        if (MicSeatManager.seatStatus.value != 3) {
            // Drops the pending preparation and the previous player before starting a new one, so
            // quick slider moves keep only the latest prompt.
            prepareDisposable?.dispose()
            player?.apply {
                stop()
                release()
            }
            // Prepares on the computation scheduler. The player is stored only on success, and
            // errors are only logged.
            prepareDisposable = ExoPlayerHelper.preparePlayer(context, switchTips(list[adapter.selectedIndex].type), 0)
                .subscribeOn(Schedulers.computation())
                .subscribe({ player = it }, Timber::e)
        }
    }
    /**
     * Nothing is handled on the caller's path: the event is queued for onReceiveMessage. Always
     * returns true, so every device message is claimed.
     */
    override fun handleDeviceMessage(deviceMessage: DeviceMessage): Boolean {
        sendMsg(TaskEvent.DEVICE_MESSAGE,deviceMessage)
        return true

    }
    var adapter: ItemPagerAdapter<SessionInteractBean> = adapter
    /**
     * Index of the three-item page that holds the selection. It starts at 0 to match
     * selectIndex(0) in init.
     */
    var currentPage = 0
    var onCurrentPageChanged: ((Int, Int) -> Unit)? = null
    var list: List<SessionInteractBean> = list
    /**
     * Posted to the main thread because it touches views. It plays the open sound, attaches the
     * adapter, clears the bottom text, loads list and selects the first item.
     */
    init {
        runOnMainThread {
            subscribeLogged(ExoPlayerHelper.playAssetFile(context, "交互弹窗打开.mp3"))
            view?.setViewPagerAdapter(this.adapter)
            view?.setBottomText("", "")
            this.adapter.also {
                it.setItems(this.list)
            }.selectIndex(0)
        }
    }
    /**
     * Calls the optional callback first, then scrolls the view to the target page on the main
     * thread.
     */
    fun onCurrentPageChanged(lastPageIndex: Int, targetPageIndex: Int) {
        onCurrentPageChanged?.apply { invoke(lastPageIndex, targetPageIndex) }
        runOnMainThread {
            view?.selectPage(targetPageIndex)
        }
    }
    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        Timber.d("SessionInteractTask")
        when(type) {
            TaskEvent.DEVICE_MESSAGE -> {
                val deviceMessage = msg.obj as DeviceMessage

                // Branches are tried top to bottom and the first match wins. Unmatched gestures do
                // nothing, but the method still returns true.
                when {
                    deviceMessage.matches(
                        ButtonKey.SECOND,
                        PressGesture.CLICK
                    ) || deviceMessage.matches(ButtonKey.SECOND, PressGesture.DOUBLE_CLICK) -> {
                        // The secondary key closes the popup: it plays the close sound, releases
                        // the player and ends as CANCELLED with no result data.
                        subscribeLogged(ExoPlayerHelper.playAssetFile(context, "交互弹窗关闭.mp3"))
                        releasePlayer()
                        gotoState("CANCELLED")
                        AnalyticsUtil.reportDeviceStatus(
                            context,
                            "Um_Event_Connect",
                            AnalyticsUtil.sessionCount,
                            2,
                            AbstractTask.SYSTEM_VOICE_STATUS,
                            "取消", 1
                        )
                    }
                    deviceMessage.matches(ButtonKey.SLIDER_UP, PressGesture.CLICK) -> {
                        selectPrevious(true)
                        AnalyticsUtil.reportDeviceStatus(
                            context,
                            "Um_Event_UpClick",
                            AnalyticsUtil.sessionCount,
                            2,
                            AbstractTask.SYSTEM_VOICE_STATUS,
                            "上一个", 1
                        )
                    }
                    deviceMessage.matches(ButtonKey.SLIDER_DOWN, PressGesture.CLICK) -> {
                        selectNext(true)
                        AnalyticsUtil.reportDeviceStatus(
                            context,
                            "Um_Event_DownClick",
                            AnalyticsUtil.sessionCount,
                            2,
                            AbstractTask.SYSTEM_VOICE_STATUS,
                            "下一个", 1
                        )
                    }
                    deviceMessage.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS) -> {
                        AnalyticsUtil.reportDeviceStatus(
                            context,
                            "Um_Event_LongClick",
                            AnalyticsUtil.sessionCount,
                            2,
                            AbstractTask.SYSTEM_VOICE_STATUS,
                            "唤醒", 1
                        )
                        releasePlayer()
                        // Unlike the secondary-key cancel, this result carries KEY_CANCEL_PARAM
                        // set to RECOGNIZE.
                        gotoState(StateTaskState("CANCELLED", TaskResult(data = TaskParams().apply {
                            put("KEY_CANCEL_PARAM", "RECOGNIZE")
                        })))
                    }

                    //单击或双击主键：确认当前选中项
                    deviceMessage.matches(ButtonKey.MAIN, PressGesture.CLICK) || deviceMessage.matches(  ButtonKey.MAIN,  PressGesture.DOUBLE_CLICK)-> {
                        AnalyticsUtil.reportDeviceStatus(
                            context,
                            "Um_Event_ShortClick",
                            AnalyticsUtil.sessionCount,
                            2,
                            AbstractTask.SYSTEM_VOICE_STATUS,
                            "确定", 1
                        )
                        // With no selected item the click only reports. Otherwise the task stops
                        // and passes the selected bean under KEY_SELECTED_ITEM.
                        adapter.selectedItem?.also { releasePlayer(); gotoState(StateTaskState("STOPPED", TaskResult(data = TaskParams().apply { put("KEY_SELECTED_ITEM", it) }))) }
                    }
                }
            }
            else -> {
            }
        }
        return true
    }
    open fun selectNext(loop: Boolean) {
        adapter.selectNext(loop)
        val lastPageIndex = currentPage
        // Integer division gives the page. With seven items, moving from index 2 to 3 gives page
        // 1, so currentPage goes from 0 to 1 and listeners get (0, 1).
        val pageIndex = adapter.selectedIndex / 3
        if (lastPageIndex != pageIndex) {
            currentPage = pageIndex
            AppUtils.invokeBiConsumerSafely(this::onCurrentPageChanged, lastPageIndex, currentPage)
            adapter.selectIndex(currentPage * 3) // 切换进来后默认选择该页的第一个item
        }
        // Runs on every move, including moves within a page.
        switchVoicePlay()
    }
    fun selectPrevious(loop: Boolean) {
        adapter.selectPrevious(loop)
        val lastPageIndex = currentPage
        val pageIndex = adapter.selectedIndex / 3
        if (lastPageIndex != pageIndex) {
            currentPage = pageIndex
            AppUtils.invokeBiConsumerSafely(
                this::onCurrentPageChanged, lastPageIndex, currentPage)
            // currentPage * 3 - 1 + 3 is the page's last slot, clamped to the end of the list.
            // With seven items, a move from 0 to 6 gives page 2 and min(8, 6) = 6, and a move from
            // 3 to 2 gives page 0 and min(2, 6) = 2.
            adapter.selectIndex(minOf(currentPage * 3 - 1 + 3, list.size - 1)) // 切换回去后默认选择该页的最后一个item
        }
        switchVoicePlay()
    }
}
