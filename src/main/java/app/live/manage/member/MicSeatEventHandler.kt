/*
 * Reacts to room socket events about microphones: it updates the seat views in the fragment's
 * binding, switches the local voice role and sends analytics. It shares state with the fragment
 * through dropMode, set to 0 by MicDownAction and reset to 1 after each mic-down event. Its own
 * callMode field links an invitation reply to the later mic-up event. Member, block and mute
 * events are passed straight to fragment methods.
 */
package app.live.manage.member

import ai.obneren.base.R
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRejectMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicDownMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicUpMessage
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView
import android.text.TextUtils
import androidx.fragment.app.GlobalContact
import app.chat.util.AnalyticsUtil
import app.common.AppUtils
import app.core.LoginContext
import app.liveroom.mic.MicCallbackAdapter
import app.liveroom.mic.MicSeatManager
import app.ui.dialog.CenterMessageDialog
import app.voice.service.LiveServiceDelegate

class MicSeatEventHandler(val roomFragment: BaseLiveRoomFragment<*>) : MicCallbackAdapter() {

    /**
     * 1 after the local user replies to an invitation, 0 otherwise; it is reported with the next
     * local mic-up and then reset.
     */
    private var callMode = 0

    override fun onMicApplyCallBack(event: WsUserMicApplyMessage) {
        roomFragment.onMicApply(event)
    }

    override fun onMuteCancelCallBack(event: WsRoomMemberForbiddenMessage) {
        roomFragment.onMemberForbidden(event)
    }

    override fun onReceiveKickRoomCallBack(event: WsRoomBlockMessage) {
        roomFragment.onRoomBlock(event)
    }


    override fun onReceiveMicInviteCallBack(message: WsMicInviteMessage) {
        // message.seq must be a valid child index in the seat container; otherwise the non-null
        // cast fails.
        val seatView = roomFragment.getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root.seatContainer.getChildAt(message.seq) as MicroSeatView
        // The invited user is shown in the seat at once, with third argument 0, whereas a
        // confirmed mic-up binds with 1.
        seatView.bindSeat(message.seq, message.userInfo, 0, 1)
        // Only the invited user gets the reply dialog; other clients just see the seat filled.
        if (message.userInfo.userId == LoginContext.instance.userId) {
            // Sends the invited user's answer and marks the mic as taken by invitation
            val onReply: (String) -> Unit = {
                MicSeatManager.replyInvite(roomFragment.roomId, it)
                callMode = 1
            }
            roomFragment.run {
                val ctx = requireContext()
                val builder = CenterMessageDialog.Params()
                builder.confirmText = ctx.getString(R.string.live_microphone_up)
                builder.cancelText = ctx.getString(R.string.live_do_not_yet)
                builder.layoutId = R.layout.dialog_anchor_down
                builder.titleId = butterknife.R.id.title
                builder.confirmId = R.id.cancel
                builder.cancelId = R.id.confirm
                builder.messageId = com.vivo.push.R.id.content
                builder.cancelable = false
                builder.message = getString(R.string.live_invite_microphone_up, liveRoomInfo?.ownerUser?.nickname)
                builder.confirmListener = RecordAudioPermissionClickListener(roomFragment, onReply)
                builder.cancelListener = RejectCallClickListener(roomFragment, onReply)
                val dialog = CenterMessageDialog()
                // These fallbacks apply only if the strings set above resolve to empty text.
                if (TextUtils.isEmpty(builder.cancelText)) {
                    builder.cancelText = ctx.getString(R.string.cancel)
                }
                if (TextUtils.isEmpty(builder.confirmText)) {
                    builder.confirmText = ctx.getString(R.string.confirm)
                }
                dialog.params = builder
                // The dialog is kept on the fragment as well as being added to the fragment
                // manager.
                inviteDialog = dialog
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, since socket events can arrive while it is in the background.
                requireActivity().supportFragmentManager.beginTransaction().add(dialog, "INVITE").commitAllowingStateLoss()
            }
        }
    }

    override fun onRejectInviteCallBack(message: WsRejectMessage) {
        roomFragment.getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root.clearSeatOfUser(message.userInfo)
        // The rejecting user's nickname comes first, followed by the fixed rejection text.
        AppUtils.showToast("${message.userInfo.nickname}拒绝上麦")
    }

    override fun onSwitchMicCallBack(on: Boolean, userId: String) {
        val seatComponent = roomFragment.getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root
        // If the user holds no seat and the index is out of range, getChildAt returns null, so the
        // nullable cast and safe call leave everything unchanged.
        val microSeatView: MicroSeatView? = seatComponent.seatContainer.getChildAt(seatComponent.indexOfUser(userId)) as MicroSeatView?
        microSeatView?.setSpeaking(on)
    }

    override fun onUserMicDownCallBack(message: WsUserMicDownMessage) {
        // For the local user, voice switches to audience mode and both the live data and the
        // global flag record that the mic is off.
        if (message.userInfo.userId == LoginContext.instance.userId) {
            LiveServiceDelegate.switchToAudience()
            roomFragment.baseVM.micOn.postValue(false)
            GlobalContact.LIVE_MY_MIC_ON = false
            val recordParams = AnalyticsUtil.buildLiveParams(LoginContext.instance.userId, roomFragment.roomId, 0, "Mac")
            // dropMode is read here before it is reset further down, so the report reflects how
            // this drop began.
            recordParams["Um_DropMode"] = roomFragment.dropMode.toString()
            AnalyticsUtil.reportMapEvent(roomFragment.context, recordParams, "Um_key_DropCall")
        }
        if (roomFragment.baseVM.isOwner.value == true) {
            val value = AnalyticsUtil.buildAnchorParams(roomFragment.liveRoomInfo?.ownerUser?.userId, roomFragment.liveRoomInfo?.name, 3)
            value["Um_UserID"] = message.userInfo.userId
            roomFragment.liveRoomInfo?.ownerUser?.userId?.let {
                // With dropMode 0 (user left via MicDownAction) the executor is the dropped user;
                // with 1 it is the room owner.
                value["Um_ExecutorID"] = if (roomFragment.dropMode == 0) message.userInfo.userId else it
            }
            AnalyticsUtil.reportMapWithKey(roomFragment.context, value, "Um_Key_CallEnd")
        }
        // Resetting after both reports means the next drop counts as owner-initiated unless
        // MicDownAction sets 0 again.
        roomFragment.dropMode = 1
        roomFragment.getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root.run {
            // Speaking is cleared before the seat is emptied, so no speaking indicator stays on
            // the freed seat.
            setSpeakingState(false, message.userInfo.userId)
            clearSeatOfUser(message.userInfo)
        }
    }

    override fun onUserMicUpCallBack(message: WsUserMicUpMessage) {
        if (message.userInfo.userId == LoginContext.instance.userId) {
            LiveServiceDelegate.switchToAnchor()
            AppUtils.showToast("你已成功上麦，和大家聊天吧")
            GlobalContact.LIVE_MY_MIC_ON = true
            val recordParams = AnalyticsUtil.buildLiveParams(LoginContext.instance.userId, roomFragment.roomId, 0, "Mac")
            // callMode is 1 if this mic-up followed an invitation reply, and it goes back to 0
            // right after reporting.
            recordParams["Um_CallMode"] = callMode.toString()
            AnalyticsUtil.reportMapEvent(roomFragment.context, recordParams, "Um_key_CallSuccess")
            callMode = 0
        }
        if (roomFragment.baseVM.isOwner.value == true) {
            val recordParams = AnalyticsUtil.buildAnchorParams(roomFragment.liveRoomInfo?.ownerUser?.userId, roomFragment.liveRoomInfo?.name, 3)
            recordParams["Um_UserID"] = message.userInfo.userId
            // The owner's report takes its call mode from the global LIVE_APPLY_MODE, not from
            // this handler's callMode.
            recordParams["Um_CallMode"] = GlobalContact.LIVE_APPLY_MODE.toString()
            AnalyticsUtil.reportMapWithKey(roomFragment.context, recordParams, "Um_Key_AuCallSuccess")
        }
        roomFragment.getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root.run {
            // Same rule as for invitations: seq must index an existing seat view.
            val seatView = seatContainer.getChildAt(message.seq) as MicroSeatView
            seatView.bindSeat(message.seq, message.userInfo, 1, 1)
        }
    }

    override fun onUserMuteCallBack(event: WsMuteMessage) {
        // Mute events for other users are ignored here.
        if (event.targetUser.userId == LoginContext.instance.userId) {
            roomFragment.onMute(event)
        }
    }
}
