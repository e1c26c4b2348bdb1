/*
 * Listener contract through which MicSeatManager hands parsed live-room socket events to its
 * single registered receiver, mostly one method per event type. MicSeatManager calls these on the
 * main thread, after any seat bookkeeping of its own, so implementers only need to react.
 */
package app.liveroom.mic

import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsKickRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicroFreeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRejectMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicDownMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicUpMessage

interface MicCallback {
    /**
     * Receives the userId of both mic-off and mic-on events: MicSeatManager passes true for
     * mic-off and false for mic-on.
     */
    fun onSwitchMicCallBack(onOff: Boolean, userId: String)
    fun onMicroFreeCallBack(event: WsMicroFreeMessage)
    //有用户禁言
    fun onUserMuteCallBack(event: WsMuteMessage)
    //有用户取消禁言
    fun onMuteCancelCallBack(event: WsRoomMemberForbiddenMessage)
    //用户收到踢人消息
    fun onReceiveKickRoomCallBack(event: WsRoomBlockMessage)
    //用户已经被踢完成
    fun onUserKickRoomCallBack(event: WsKickRoomMessage)
    //用户收到上麦邀请
    fun onReceiveMicInviteCallBack(event: WsMicInviteMessage)
    //用户收到拒绝邀请
    fun onRejectInviteCallBack(event: WsRejectMessage)
    //好多人申请上麦拉
    fun onMicApplyCallBack(event: WsUserMicApplyMessage)
    //用户下麦了
    fun onUserMicDownCallBack(event: WsUserMicDownMessage)
    //上麦了
    fun onUserMicUpCallBack(event: WsUserMicUpMessage)
}
