/*
 * Asks the user whether to accept an incoming call. The caller is shown as the only item of a
 * paged selection list, and the spoken prompts are built from the caller's remark or nickname.
 * When that item is selected, the call session is put into the task result before SelectionTask
 * continues with the selection. A call listener installed at construction turns on the
 * speakerphone once the call connects, and it cancels the pending child task if the remote side
 * cancels. Each device message is also reported to analytics, with click commands tagged as call
 * commands.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.R
import ai.obneren.yogo.greendao.bean.User

import android.content.Context
import android.os.Message
import android.view.SurfaceView

import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.common.AppUtils
import app.digit.input.ItemViewHolder
import app.ui.pager.ItemPagerAdapter
import app.ui.pager.PageItem
import app.util.MediaUtils
import app.util.runOnMainThread
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags

import com.facebook.drawee.view.SimpleDraweeView


import io.rong.callkit.RongCallProxy
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

import timber.log.Timber

/**
 * A fresh adapter is created per instance unless one is passed in.
 */
class IncomingCallConfirmTask(
    context: Context,
    private val rongCallSession: RongCallSession,
    private val user: User,
    adapter: ItemPagerAdapter<User> = createAdapter(context),
    view: SelectionView<User>? = null
) : SelectionTask<User>(context, adapter, view) {

    init {
        maxRound = 2
        // Registered at construction, so a remote cancel can reach the scheduled child task from
        // the moment this task exists.
        addCallListener()
        val userList = listOf(user)
        // View and adapter updates are posted to the main thread. The single caller is preselected
        // at index 0, so confirming selects that user.
        runOnMainThread {
            view?.setViewPagerAdapter(adapter)
            adapter.setItems(userList)
            adapter.selectIndex(0)
            // When connectState is 1, the labels name the main key to confirm and the side key to
            // cancel. Otherwise they read connect and hang up.
            if (GlobalFlags.connectState == 1) {
                view?.setBottomText("“主键确认”", "“侧键取消”")
            } else {
                view?.setBottomText("“接通”", "“挂断”")
            }
            view?.bind(userList)
        }
    }

    /**
     * Lets the base class handle the message first. For short and double clicks it then appends 来电
     * (incoming call) to the command the base class recorded, and reports the result to analytics.
     * The base class's return value is passed back unchanged.
     */
    override fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        val handled = super.onReceiveMessage(type, msg)
        deviceCommand = when {
            deviceClickType == "Um_Event_ShortClick" -> {
                "${deviceCommand}来电"
            }

            deviceClickType == "Um_Event_DoubleClick" -> {
                "${deviceCommand}来电"
            }

            else -> {
                deviceCommand
            }
        }

        AnalyticsUtil.reportDeviceStatus(
            context, deviceClickType, AnalyticsUtil.sessionCount, 1,
            AbstractTask.SYSTEM_VOICE_STATUS, deviceCommand, deviceFeedback
        )
        return handled
    }

    private fun addCallListener() {
        // Only the connect and disconnect callbacks change behaviour; the others only log or do
        // nothing.
        RongCallProxy.getInstance().setCallListener(object : IRongCallListener {
            override fun onAudioLevelReceive(map: HashMap<String, String>?) {
                Timber.d("onAudioLevelReceive: $map")
            }

            override fun onAudioLevelSend(audioLevel: String?) {
                Timber.d("onAudioLevelSend: $audioLevel")
            }

            override fun onCallConnected(session: RongCallSession?, view: SurfaceView?) {
                Timber.d("onCallConnected: %s", session)
                // Once connected, call audio is routed to the loudspeaker.
                RongCallClient.getInstance().setEnableSpeakerphone(true)
            }

            override fun onCallDisconnected(
                session: RongCallSession,
                reason: RongCallCommon.CallDisconnectedReason
            ) {
                Timber.d("onCallDisconnected: %s %s", session, reason.name)
                onCallDisconnected(reason)
            }

            override fun onCallOutgoing(session: RongCallSession?, view: SurfaceView?) {

            }

            override fun onError(e: RongCallCommon.CallErrorCode) {

            }

            override fun onFirstRemoteVideoFrame(userId: String?, width: Int, height: Int) {

            }

            override fun onMediaTypeChanged(
                userId: String?,
                type: RongCallCommon.CallMediaType?,
                view: SurfaceView?
            ) {
            }

            override fun onNetworkReceiveLost(userId: String?, count: Int) {

            }

            override fun onNetworkSendLost(streamId: Int, count: Int) {

            }

            override fun onRemoteCameraDisabled(userId: String?, disabled: Boolean) {

            }

            override fun onRemoteMicrophoneDisabled(userId: String?, disabled: Boolean) {
                Timber.d("onRemoteMicrophoneDisabled: $userId $disabled")
            }

            override fun onRemoteUserInvited(userId: String?, type: RongCallCommon.CallMediaType?) {

            }

            override fun onRemoteUserJoined(
                userId: String?,
                type: RongCallCommon.CallMediaType?,
                streamCount: Int,
                view: SurfaceView?
            ) {

            }

            override fun onRemoteUserLeft(
                userId: String?,
                reason: RongCallCommon.CallDisconnectedReason?
            ) {
                Timber.d("onRemoteUserLeft: %s %s", userId, reason?.name)
            }

            override fun onRemoteUserPublishVideoStream(
                userId: String?,
                streamId: String?,
                tag: String?,
                view: SurfaceView?
            ) {
                Timber.d("onRemoteUserPublishVideoStream: $userId $streamId $tag $view")
            }

            override fun onRemoteUserRinging(userId: String?) {

            }

            override fun onRemoteUserUnpublishVideoStream(
                userId: String?,
                streamId: String?,
                tag: String?
            ) {
                Timber.d("onRemoteUserUnpublishVideoStream: $userId $streamId $tag")
            }
        })
    }

    /**
     * Only a remote cancel has an effect: it cancels the currently scheduled child task with
     * KEY_INCOMING_CALL_CONFIRM_TYPE set to true. Reasons are compared by value. A null reason
     * yields null, which never matches, and the cancel is skipped when no child is scheduled.
     */
    private fun onCallDisconnected(reason: RongCallCommon.CallDisconnectedReason?) {
        if (reason?.value == RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL.value) {
            curSchedule?.task?.cancel(TaskParams.of("KEY_INCOMING_CALL_CONFIRM_TYPE" to true))
        }
    }

    /**
     * Adds the call session under KEY_INCOMING_CALL_INFO to the current result before super
     * handles the selection. If there is no result, or its data is null, it builds a new
     * TaskResult with this task's id, name and state that holds only the session.
     */
    override fun onItemSelected(item: User) {
        val cur = curTaskState.taskResult
        val data = cur?.data
        if (cur != null && data != null) {
            data["KEY_INCOMING_CALL_INFO"] = rongCallSession
        } else {
            curTaskState.taskResult = TaskResult(
                id, name, state, data = TaskParams.of(
                    "KEY_INCOMING_CALL_INFO" to rongCallSession
                )
            )
        }
        super.onItemSelected(item)
    }

    /**
     * Prompt that asks whether to answer the call from the caller's remark or nickname. Both
     * second-round hints answer 已取消 (cancelled).
     */
    override fun getFirstEmptyHint(): String = "要接听${user.remarkOrNick}的来电吗？"

    override fun getSecondEmptyHint(): String {
        return "已取消"
    }

    override fun getInitHint(): String = "你有来自${user.remarkOrNick}的通话请求，接通或挂断"

    override fun getFirstUnknownHint(): String = "你可以说接听或者挂断"

    override fun getSecondUnknownHint(): String {
        return "已取消"
    }

    companion object {
        /**
         * Pixel sizes are computed once, when the companion is initialized, and every adapter
         * shares them.
         */
        val ITEM_HEIGHT = MediaUtils.dpToPx(90f)

        val SPACE_HEIGHT = MediaUtils.dpToPx(10f)

        /**
         * Binds each page to item_friend, showing the user's remark or nickname and a resized
         * avatar. Items whose data is null are left unbound.
         */
        fun createAdapter(context: Context): ItemPagerAdapter<User> {
            return ItemPagerAdapter(
                context,
                R.layout.item_friend,
                { viewHolder: ItemViewHolder, sessionSelectablePageItem: PageItem<User>, _: Boolean ->
                    val user = sessionSelectablePageItem.data
                    if (user != null) {
                        try {
                            viewHolder.setText(R.id.txt_username, user.remarkOrNick)
                            val imgAvatar = viewHolder.findView<SimpleDraweeView>(R.id.img_avatar)
                            AppUtils.setResizedImageUrl(imgAvatar, user.avatar)
                        } catch (ignore: Exception) {

                        }
                    }
                },
                SPACE_HEIGHT,
                ITEM_HEIGHT
            )
        }
    }
}
