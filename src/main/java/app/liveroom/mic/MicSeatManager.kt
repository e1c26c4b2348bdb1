/*
 * Process-wide singleton that sends mic-seat requests and relays EventBus socket events to the one
 * registered MicCallback. Requests run through NetworkOnlyResource subclasses watched with
 * observeForever, which ties them to no lifecycle. Seat up/down events first update the shared
 * LiveData for seat occupants and the current user's status code, then notify the listener.
 */
package app.liveroom.mic

import ai.obneren.yogo.YogoApplication
import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsKickRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOffMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicOnMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicroFreeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRejectMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicDownMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicUpMessage
import androidx.lifecycle.MutableLiveData
import app.core.LoginContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

object MicSeatManager {
    /**
     * Only one listener is held, so setting it replaces the previous one. While it is null, events
     * still update the LiveData but reach no one.
     */
    var listener: MicCallback? = null

    private val repository: MicRepository

    /**
     * Maps seat seq to occupant. It stays null until a map is set, and while null the mic up/down
     * handlers leave it untouched.
     */
    val seatUsers = MutableLiveData<MutableMap<Int?, User?>>()
    // seat status code of the current user
    val seatStatus = MutableLiveData(2)

    /**
     * Registration happens on first access, so the handlers below start receiving as soon as
     * anything touches this object.
     */
    init {
        EventBus.getDefault().register(this)

        repository = MicRepository(YogoApplication.instance)
    }

    /**
     * 申请上麦抱麦一步到位
     */
    fun applyMic(seq: Int?, liveRoomId: String, callback: (String, () -> Unit) -> Unit) {
        ApplyMicResource(repository, liveRoomId, seq).asLiveData().observeForever(
                ApplyCallbackObserver(callback))
    }

    fun replyInvite(liveRoomId: String?, reply: String) {
        ReplyInviteResource(
                repository,
                liveRoomId,
                reply
        ).asLiveData().observeForever(NoopObserver)
    }

    /**
     * on becomes type 1 or 0. MuteObserver then mutes local audio when on is false, whatever the
     * request's result.
     */
    fun switchMic(liveRoomId: String, on: Boolean, roleTag: Int) {
        SwitchMicResource(
                repository,
                liveRoomId,
                if (on) 1 else 0,
                roleTag
        ).asLiveData().observeForever(MuteObserver(on))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicOffEvent(event: WsMicOffMessage) {
        listener?.onSwitchMicCallBack(true, event.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicOnEvent(event: WsMicOnMessage) {
        listener?.onSwitchMicCallBack(false, event.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicroFreeMessage(event: WsMicroFreeMessage) {
        Timber.d("onMicroFreeMessage: ${event.isFreeMode} ${seatStatus.value}")
        // Example: micFree 1 with status 5 posts 2. With any other status, or micFree not 1, the
        // status is left as it is and only the listener is told.
        if (event.micFree == 1 && seatStatus.value == 5) {
            // 自由模式打开
            // 重置状态
            Timber.d("onMicroFreeMessage: reset status")
            seatStatus.postValue(2)
        }
        listener?.onMicroFreeCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMuteMessage(event: WsMuteMessage) {
        listener?.onUserMuteCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveKickMessage(event: WsRoomBlockMessage) {
        listener?.onReceiveKickRoomCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMicInvite(event: WsMicInviteMessage) {
        listener?.onReceiveMicInviteCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectReply(event: WsRejectMessage) {
        listener?.onRejectInviteCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMemberForbiddenMessage(event: WsRoomMemberForbiddenMessage) {
        listener?.onMuteCancelCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserKickMessage(event: WsKickRoomMessage) {
        listener?.onUserKickRoomCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMicApplyMessage(event: WsUserMicApplyMessage) {
        listener?.onMicApplyCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMicDown(event: WsUserMicDownMessage) {
        Timber.d("onUserMicDown: $event")
        // Clears the seq slot to null rather than removing the key, then reposts the same map so
        // observers see the change.
        seatUsers.value?.let {
            it[event.seq] = null
            seatUsers.postValue(it)
        }
        // Seat status becomes 4 only when the event's userId matches LoginContext's authToken.
        if (event.userInfo.userId == LoginContext.instance.authToken) {
            Timber.d("currentUserSeatStatus 4")
            seatStatus.postValue(4)
        }

        // postValue delivers later on the main thread, so the listener runs before LiveData
        // observers see the new map and status.
        listener?.onUserMicDownCallBack(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMicUp(event: WsUserMicUpMessage) {
        Timber.d("onUserMicUp: $event")
        // Puts the arriving user into slot seq and reposts the map. Status 3 is posted under the
        // same authToken match as in onUserMicDown.
        seatUsers.value?.let {
            it[event.seq] = event.userInfo
            seatUsers.postValue(it)
        }
        if (event.userInfo.userId == LoginContext.instance.authToken) {
            seatStatus.postValue(3)
        }
        listener?.onUserMicUpCallBack(event)
    }
}
