/*
 * Joins a live room in stages and leaves it in reverse. Entering fetches room info, joins the IM
 * chat room, enters the voice room as audience when a live record exists, watches the current
 * user's mic-seat status, registers for EventBus and fills the view. liveRecordId is the shared
 * pivot: the join result, online and offline broadcasts change it, and the voice-room enter and
 * exit calls read it. Websocket callbacks, arriving through MicCallback or EventBus, update the
 * view and a single optional listener, and they only arrive between enter and exit.
 */
package ai.obneren.speech.session

import ai.obneren.live.voice.core.Role
import ai.obneren.speech.view.session.LiveRoomSessionView
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberCountMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.ui.bean.JoinRoomResult
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.bean.MicInvitationStatus
import ai.obneren.yogo.ui.bean.MicrophoneStatus
import ai.obneren.yogo.ui.liveroom.message.ws.WsKickRoomMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOfflineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOnlineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicroFreeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRejectMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicDownMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicUpMessage

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.util.runOnMainThread
import app.util.subscribeLogged
import app.core.LoginContext
import app.client.main.data.remote.ChatRoomRepository
import app.chat.util.RxRongIM
import app.liveroom.mic.MicCallback
import app.liveroom.mic.MicSeatManager
import e.a.a.a.c.callback.ChatTarget
import app.voice.service.LiveServiceDelegate

import org.greenrobot.eventbus.ThreadMode

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

/**
 * Implements MicCallback so MicSeatManager can forward room broadcasts to this session once
 * checkStatus installs it as the listener.
 */
class LiveRoomSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo),
    MicCallback {

    /**
     * Result of joining the IM chat room, null until getJoinRoomResult succeeds; its liveRecordId
     * is copied into liveRecordId.
     */
    private var _joinIMRoomResult: JoinRoomResult? = null
    val joinRoomResult: JoinRoomResult?
        get() = _joinIMRoomResult

    /**
     * Set by joinVoiceRoom's error handler and cleared again by checkStatus.
     */
    private var _joinVoiceRoomError: Throwable? = null
    val joinVoiceRoomError: Throwable?
        get() = _joinVoiceRoomError

    /**
     * Room info from ChatRoomRepository; init reads it to seed the view and setVoiceRoomRole reads
     * it to find the user's seat.
     */
    private var _liveRoomInfo: LiveRoomInfo? = null
    val liveRoomInfo: LiveRoomInfo?
        get() = _liveRoomInfo

    /**
     * Last seat status seen by the observer; null before the first emission, so the first value
     * always counts as a change.
     */
    private var lastMicState: Int? = null

    // seat status 3: on mic, 4: mic down
    val currentUserStatusObserver = Observer<Int?> {
        // Reacts only when the value changes: 4 then 3 fires onMicUp, 3 then 4 fires onMicDown, 2
        // then 4 fires nothing because the previous value was not 3; a first emission of 3 also
        // fires onMicUp.
        if (lastMicState != it) {
            val prevLastMicState = lastMicState
            lastMicState = it
            val currentLastMicState = lastMicState
            if (currentLastMicState == 3) {
                liveRoomSessionListener?.onMicUp()
            } else if (prevLastMicState == 3 && currentLastMicState == 4) {
                liveRoomSessionListener?.onMicDown()
            }
        }
    }

    /**
     * 0 means no live stream; any other value, as a string, is the voice room id used to enter and
     * exit.
     */
    var liveRecordId: Int = 0
    /**
     * Last broadcast member count; reset does not clear it, so a later init shows the last known
     * count.
     */
    private var totalOnline: Int? = null
    private var checkOffline = true

    private var liveRoomSessionListener: LiveRoomSessionListener? = null

    /**
     * Steps run strictly in order: getJoinRoomResult must precede joinVoiceRoom because it
     * supplies liveRecordId, and init must follow getLiveRoomInfo because it reads _liveRoomInfo.
     * Any failing step ends the chain with an error and nothing already done is undone.
     */
    override fun enter(): Single<LiveRoomSession> =
        getLiveRoomInfo()
            .andThen(getJoinRoomResult())
            .andThen(joinVoiceRoom())
            .andThen(observeSeatState())
            .andThen(addPushCardChangeListener())
            .andThen(init())
            .andThen(checkStatus())
            .toSingle { this }

    /**
     * Unmutes remote audio and makes this session the MicSeatManager listener, so mic callbacks
     * reach it from here until reset clears the listener.
     */
    private fun checkStatus() = Completable.fromAction {
        LiveServiceDelegate.muteAllRemoteAudio(false)
        MicSeatManager.listener = this
        Timber.d("createView set LiveRoomStateManager.onSeatChangeImpl")
        if (_joinVoiceRoomError != null) {
            _joinVoiceRoomError = null
        } else if (_joinIMRoomResult != null) {
            val joinRoomResult = _joinIMRoomResult!!
            if (!joinRoomResult.blockTime.isNullOrBlank()) {
                return@fromAction
            }
        }
    }

    /**
     * Voice-room exit errors are logged and swallowed so the chat room is still quit and cleanup
     * still runs; a failing quitChatRoom skips the remaining steps.
     */
    override fun exit(): Single<out Session> {
        return exitVoiceRoom()
            .doOnError { Timber.d(it, "exitVoiceRoom: failed") }
            .onErrorComplete()
            .andThen(
                RxRongIM.quitChatRoom(sessionInfo.targetId)
            )
            .andThen(removeSeatStateObserver())
            .andThen(removePushCardChangeListener())
            .andThen(reset())
            .toSingle { this }
    }

    /**
     * Reads MicSeatManager's current seat status directly; 3 is the on-mic value used by the
     * observer.
     */
    fun isMicUp() = MicSeatManager.seatStatus.value == 3

    /**
     * Deferred so liveRecordId is read at subscription, after getJoinRoomResult has set it, not
     * when enter builds the chain; with 0 it completes without entering.
     */
    private fun joinVoiceRoom() = Completable.defer {
        if (liveRecordId == 0) {
            Timber.d("joinVoiceRoom: offline")
            Completable.complete()
        } else {
            checkOffline = true
            LiveServiceDelegate.getVoiceRoomService().flatMapCompletable {
                // Entering is skipped when the voice service already reports this room, for
                // example when the session is entered again without leaving.
                if (it.isInRoom(liveRecordId.toString())) {
                    Timber.d("joinVoiceRoom: already in room")
                    Completable.complete()
                } else {
                    LiveServiceDelegate.enterRoom(
                        context,
                        liveRecordId.toString(),
                        LoginContext.instance.userId,
                        Role.AUDIENCE
                    ).doOnComplete {
                            Timber.d("joinVoiceRoom: success")
                        }.doOnError { t ->
                            Timber.d(t, "joinVoiceRoom: failed")
                            // doOnError only records the error; it still propagates, so enter
                            // fails.
                            _joinVoiceRoomError = t
                        }
                }
            }
        }
    }

    /**
     * The observer is bound only when the context is a LifecycleOwner, so it stops with that
     * lifecycle; any other context gets no mic up or down notifications.
     */
    private fun observeSeatState() = Completable.fromAction {
        if (context is LifecycleOwner) {
            MicSeatManager.seatStatus.observe(context as LifecycleOwner, currentUserStatusObserver)
        }
        Timber.d("MicroSeatViewModel: %d", MicSeatManager.hashCode())
    }.observeOn(AndroidSchedulers.mainThread())

    private fun addPushCardChangeListener() = Completable.fromAction {
    }

    private fun init() = Completable.fromAction {
        // From here the @Subscribe methods receive events until reset unregisters; EventBus throws
        // if the same object registers twice without unregistering.
        EventBus.getDefault().register(this)

        val sessionView = getSessionView()
        if (sessionView != null && sessionView is LiveRoomSessionView) {
            // The owner shows as muted when the room info's microphone equals
            // MicrophoneStatus.OFF.
            sessionView.setOwnerMute(_liveRoomInfo?.microphone == MicrophoneStatus.OFF.value)
            _liveRoomInfo?.userMicrophones?.forEach {
                // Only seats whose invitation status is CONNECTING are drawn, each at its seq.
                if (it.status == MicInvitationStatus.CONNECTING.value) {
                    sessionView.setSeat(it.seq, it)
                }
            }
            // A positive liveRecordId marks the room as live.
            sessionView.setOnline(liveRecordId > 0)
            totalOnline?.let {
                sessionView.setOnlineMemberCount(it)
            }
        }
    }.observeOn(AndroidSchedulers.mainThread())

    private fun exitVoiceRoom(): Completable {
        // Deferred so the id is read at exit time: after onLiveOfflineEvent has set it to 0, no
        // second voice-room exit happens.
        return Completable.defer {
            if (liveRecordId > 0) {
                LiveServiceDelegate.exitRoom(liveRecordId.toString())
            } else {
                Completable.complete()
            }
        }
    }

    private fun removeSeatStateObserver() = Completable.fromAction {
        MicSeatManager.seatStatus.removeObserver(currentUserStatusObserver)
    }.observeOn(AndroidSchedulers.mainThread())

    private fun removePushCardChangeListener() = Completable.fromAction {
    }

    /**
     * Undoes checkStatus and init: detaches the mic listener, posts seat status 2 through
     * postValue, stops EventBus delivery and clears view seats 1, 2 and 3.
     */
    private fun reset(): Completable = Completable.fromAction {
        Timber.d("createView unset LiveRoomStateManager.onSeatChangeImpl")
        MicSeatManager.listener = null
        MicSeatManager.seatStatus.postValue(2)
        EventBus.getDefault().unregister(this)
        val sessionView = getSessionView()
        if (sessionView != null && sessionView is LiveRoomSessionView) {
            sessionView.setSeat(1, null)
            sessionView.setSeat(2, null)
            sessionView.setSeat(3, null)
        }
        Timber.d("exit complete")
    }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Stores the room info and completes only after the repository has emitted it.
     */
    private fun getLiveRoomInfo() = ChatRoomRepository.getInstance().getRoomInfo(sessionInfo.targetId)
        .flatMapCompletable {
            Timber.d("getLiveRoomInfo: $it")
            _liveRoomInfo = it
            Completable.complete()
        }

    /**
     * Stores the join result and takes liveRecordId from it, which joinVoiceRoom reads next.
     */
    private fun getJoinRoomResult(): Completable =
        RxRongIM.joinChatRoom(sessionInfo.targetId, sessionInfo.name)
            .flatMapCompletable {
            Timber.d("getJoinRoomResult: $it")
            _joinIMRoomResult = it
            liveRecordId = it.liveRecordId
            Completable.complete()
        }

    /**
     * Online exactly when a live record id is held.
     */
    fun isOnline(): Boolean {
        return liveRecordId != 0
    }


    /**
     * 用户被踢出房间
     */
    override fun onUserKickRoomCallBack(event: WsKickRoomMessage) {
    }

    /**
     * Handles the stream ending on the main thread: marks the view offline, leaves the voice room,
     * and if the user holds a mic asks the server to take them down, switches to audience and
     * posts seat status 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOfflineEvent(event: WsLiveOfflineMessage) {
        //停止拉流
        runLiveRoomSessionView {
            it.setOnline(false)
        }
        // Must run before liveRecordId is zeroed below, because the exit uses the current id.
        subscribeLogged(LiveServiceDelegate.exitRoom(liveRecordId.toString()))
        if (MicSeatManager.seatStatus.value == 3) {
            subscribeLogged(
                ChatRoomRepository.getInstance().downMicrophone(
                    sessionInfo.targetId,
                    LoginContext.instance.userId
                )
            )
            LiveServiceDelegate.switchToAudience()
            MicSeatManager.seatStatus.postValue(2)
        }
        liveRecordId = 0
        liveRoomSessionListener?.onOffline()
    }

    /**
     * Takes the new liveRecordId from the event before entering with it. Results return to the
     * main thread: success notifies onOnline, while failure sets the view back to offline and
     * reports the error to the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOnlineEvent(event: WsLiveOnlineMessage) {
        runLiveRoomSessionView {
            it.setOnline(true)
        }

        liveRecordId = event.liveRecordId
        LiveServiceDelegate.muteAllRemoteAudio(false)
        LiveServiceDelegate.enterRoom(
            context,
            liveRecordId.toString(),
            LoginContext.instance.userId,
            Role.AUDIENCE
        )
            .subscribe({
                runOnMainThread {
                    liveRoomSessionListener?.onOnline()
                }
            }, { t ->
                runOnMainThread {
                    Timber.d(t, "joinVoiceRoom: failed")
                    runLiveRoomSessionView {
                        it.setOnline(false)
                    }
                    liveRoomSessionListener?.onJoinVoiceRoomFailed(t)
                }
            })

    }

    /**
     * 直播间开启所用成员禁言后的广播
     */
    override fun onUserMuteCallBack(wsMuteMessage: WsMuteMessage) {
        // Ignores broadcasts for other chat rooms; the same check guards the unmute and kick
        // handlers.
        if (wsMuteMessage.chatRoomId != sessionInfo.targetId) {
            return
        }
        liveRoomSessionListener?.onMuteByOwner(true)
    }


    /**
     * 直播间开启所用成员禁言后取消的广播
     */
    override fun onMuteCancelCallBack(wsRoomMemberForbiddenMessage: WsRoomMemberForbiddenMessage) {
        if (wsRoomMemberForbiddenMessage.chatRoomId != sessionInfo.targetId) {
            return
        }
        liveRoomSessionListener?.onMuteByOwner(false)
    }

    /**
     * 用户被踢出房间
     */
    override fun onReceiveKickRoomCallBack(wsRoomBlockMessage: WsRoomBlockMessage) {
        if (wsRoomBlockMessage.chatRoomId != sessionInfo.targetId) {
            return
        }
        liveRoomSessionListener?.onLiveRoomKicked()
    }

    /**
     * 接收直播间中用户申请上麦广播
     */
    override fun onMicApplyCallBack(wsUserMicApplyMessage: WsUserMicApplyMessage) {

    }

    /**
     * 接收直播间中用户被主播邀请上麦广播
     */
    override fun onReceiveMicInviteCallBack(wsMicInviteMessage: WsMicInviteMessage) {
        // Only invitations addressed to the logged-in user reach the listener.
        if (wsMicInviteMessage.userInfo.userId == LoginContext.instance.userId) {
            Timber.d("onReceiveMicInviteCallBack: $wsMicInviteMessage")
            liveRoomSessionListener?.onReceiveMicInvitation(wsMicInviteMessage)
        }
    }

    /**
     * 拒绝接收邀请上麦的广播
     */
    override fun onRejectInviteCallBack(wsRejectMessage: WsRejectMessage) {

    }

    /**
     * 接收直播间中麦位空闲的广播
     */
    override fun onMicroFreeCallBack(wsMicroFreeMessage: WsMicroFreeMessage) {

    }

    /**
     * 接收直播间中用户上麦广播
     */
    override fun onUserMicUpCallBack(message: WsUserMicUpMessage) {
        Timber.d("onUserMicUpCallBack: $message")
        // Puts the user at the seat given by seq; the mic-down handler clears that seat with null.
        runLiveRoomSessionView {
            it.setSeat(message.seq, message.userInfo)
        }
    }

    /**
     * 接收直播间中用户下麦广播
     */
    override fun onUserMicDownCallBack(message: WsUserMicDownMessage) {
        Timber.d("onUserMicDownCallBack: $message")
        runLiveRoomSessionView {
            it.setSeat(message.seq, null)
        }
    }

    /**
     * Only mute changes of the room owner update the owner's mute state; with no owner the id is
     * null and nothing matches.
     */
    override fun onSwitchMicCallBack(isMute: Boolean, userId: String) {
        val targetId = sessionInfo.ownerUser?.userId
        if (targetId == userId) {
            runLiveRoomSessionView {
                it.setOwnerMute(isMute)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTotalCount(wsRoomMemberCountMessage: WsRoomMemberCountMessage) {
        if (wsRoomMemberCountMessage.targetId != sessionInfo.targetId) {
            return
        }
        // Cached before the view update so a later init can replay the count.
        totalOnline = wsRoomMemberCountMessage.totalCount
        runLiveRoomSessionView {
            it.setOnlineMemberCount(wsRoomMemberCountMessage.totalCount)
        }
    }

    /**
     * Does nothing when there is no session view or it is another type; the callback goes through
     * runOnMainThread.
     */
    private fun runLiveRoomSessionView(callback: (liveRoomSessionView: LiveRoomSessionView) -> Unit) {
        val sessionView = getSessionView()
        if (sessionView != null && sessionView is LiveRoomSessionView) {
            runOnMainThread {
                callback(sessionView)
            }
        }
    }

    /**
     * Completes at once unless the logged-in user appears in the room info's userMicrophones;
     * otherwise it switches an audience role to anchor.
     */
    private fun setVoiceRoomRole() = Completable.defer {
        val isOnSeat = _liveRoomInfo?.userMicrophones?.find {
            it.userId == LoginContext.instance.userId
        } != null
        if (!isOnSeat) {
            Timber.d("setVoiceRoomRole: not on seat")
            return@defer Completable.complete()
        }
        LiveServiceDelegate.getVoiceRoomService().flatMapCompletable {
            if (it.role == Role.AUDIENCE) {
                Timber.d("setVoiceRoomRole: need take seat")
                it.switchToAnchor()
            } else {
                Timber.d("setVoiceRoomRole: already on seat")
            }
            // Presetting 3 means a later seat status of 3 is no change to the observer, so onMicUp
            // does not fire for a seat already held.
            lastMicState = 3
            Completable.complete()
        }
    }

    fun getLiveRoomSessionListener(): LiveRoomSessionListener? = liveRoomSessionListener

    /**
     * Holds one listener; each call replaces the previous one and null removes it.
     */
    fun setLiveRoomSessionListener(liveRoomSessionListener: LiveRoomSessionListener?) {
        this.liveRoomSessionListener = liveRoomSessionListener
    }

    /**
     * onMicUp and onMicDown come from the seat observer and onOnline and onJoinVoiceRoomFailed
     * from onLiveOnlineEvent; the rest come from broadcast handlers.
     */
    interface LiveRoomSessionListener {
        fun onMicUp()
        fun onMicDown()
        fun onOffline()
        fun onOnline()
        fun onMuteByOwner(isMute: Boolean)
        fun onReceiveMicInvitation(message: WsMicInviteMessage)
        fun onLiveRoomKicked()
        fun onJoinVoiceRoomFailed(throwable: Throwable)
    }

}
