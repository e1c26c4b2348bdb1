/*
 * Runs the audience side of a live voice room: it builds the audience bottom bar, follows the
 * mic-seat status, and handles mute, block, notice and destroy events. Seat status flows from
 * MicSeatManager.seatStatus into the bar's mic and record buttons. Mute events go through
 * updateMuteCountdown, which toggles the message and record buttons and runs a one-second
 * countdown. Voice joins happen in onLiveStreamReady only while the fragment is resumed.
 * exitLiveRoom leaves both the voice room and the chat room, and the GlobalContact flags
 * LIVE_MY_FORBIDDEN_STATUS and LIVE_MY_MIC_ON are global state written here.
 */
package app.live.audience

import ai.obneren.base.R.string as BaseR
import ai.obneren.live.voice.core.Role
import ai.obneren.live.voice.core.UserVolume
import ai.obneren.live.voice.core.VoiceRoomListener
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.LiveRoomBottomBarAudienceBinding
import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage
import ai.obneren.yogo.modal.wallet.WalletInfo
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.dialog.LiveRecordCompleteDialog
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent
import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.fragment.app.GlobalContact
import androidx.fragment.app.UniversalEvent
import androidx.lifecycle.Observer
import app.core.LoginContext
import app.api.ResultCode
import app.chat.util.AnalyticsUtil
import app.chooser.ConfirmDialog
import app.common.AppUtils
import app.ui.dialog.CenterMessageDialog
import app.live.manage.member.BaseLiveRoomFragment
import app.live.manage.member.NoOpAction
import app.live.manage.member.RoomActionClickListener
import app.liveroom.mic.MicSeatManager
import api.ApiException
import app.settings.item.CallbackObserver
import app.settings.item.ConsumerObserver
import app.util.ErrorLogger
import app.core.NoopErrorHandler
import app.util.MediaUtils
import app.util.subscribeLogged
import app.voice.VoiceRoomServiceHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer as RxConsumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Also acts as the VoiceRoomListener: it is registered in onLiveStreamReady and cleared in
 * onLiveStatusChanged, and only the volume callback does any work.
 */
class AudienceRoomFragment : BaseLiveRoomFragment<AudiencePresenter>(), AudienceRoomView, VoiceRoomListener {
    /**
     * Assigned in initListeners from the inflated bar; because it is lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    internal lateinit var bottomBarBinding: LiveRoomBottomBarAudienceBinding
    /**
     * Holds the running mute countdown. cancelMuteCountdown disposes it but keeps the reference,
     * so later calls only see an already-disposed value.
     */
    private var muteCountdownDisposable: Disposable? = null
    private lateinit var childBottomBar: View

    // 供同包的回调类访问 presenter
    internal val audiencePresenter: AudiencePresenter
        get() = presenter

    override fun createPresenter(): AudiencePresenter = AudiencePresenter()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMemberForbidden(event: WsRoomMemberForbiddenMessage) {
        // Events for other rooms are ignored. A muteTimeSecond of zero or less clears the mute
        // through updateMuteCountdown.
        if (roomId != event.chatRoomId) return

        // 更新禁言状态
        updateMuteCountdown(event.muteTimeSecond)
    }

    /**
     * This override always clears the mute, whatever duration the event carries.
     */
    override fun onMemberForbidden(event: WsRoomMemberForbiddenMessage) {
        // 解除禁言
        updateMuteCountdown(0)
    }

    /**
     * Starts true, so onLiveStreamReady skips the voice join until the first onResume; it turns
     * true again on each onPause.
     */
    private var paused = true
    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    /**
     * With seat status 3 the back press is consumed and only the confirm dialog opens. Otherwise
     * the room is exited and the press also passes to the base class.
     */
    override fun onBackPressedSupport(): Boolean {
        return if (MicSeatManager.seatStatus.value == 3) {
            showExitConfirmDialog()
            true
        } else {
            exitLiveRoom()
            super.onBackPressedSupport()
        }
    }

    override fun initView() {
        super.initView()
        // Tied to the view's lifecycle. Null and statuses other than 2, 3, 4 and 5 leave the bar
        // unchanged.
        MicSeatManager.seatStatus.observe(viewLifecycleOwner, Observer { status: Int? ->
            when (status) {
                // For status 3 the mic button loses its label and the record button hides, which
                // matches updateMuteCountdown hiding it for the same status.
                3 -> {
                    bottomBarBinding.tvMicSeatAction.text = ""
                    bottomBarBinding.tvMicSeatAction.setBackgroundResource(R.drawable.bg_mic_seat_muted)
                    bottomBarBinding.ivBottomBarRecord.visibility = View.GONE
                }
                // Statuses 2 and 4 restore the label. The record button is shown only while not
                // muted; while muted, its visibility stays as it was.
                2, 4 -> {
                    bottomBarBinding.tvMicSeatAction.text = "上麦"
                    bottomBarBinding.tvMicSeatAction.setBackgroundResource(R.drawable.bg_mic_seat_up)
                    if (GlobalContact.LIVE_MY_FORBIDDEN_STATUS) {
                        Timber.d("禁言中")
                    } else {
                        Timber.d("无禁言")
                        bottomBarBinding.ivBottomBarRecord.visibility = View.VISIBLE
                    }
                }
                // Status 5 changes only the mic button and leaves the record button alone.
                5 -> {
                    bottomBarBinding.tvMicSeatAction.text = ""
                    bottomBarBinding.tvMicSeatAction.setBackgroundResource(R.drawable.bg_mic_seat_speaking)
                }
            }
        })

        // Applies the mute time from the join result, so a user who is already muted on entry sees
        // the countdown at once.
        updateMuteCountdown(joinRoomResult.muteTimeSecond)
    }

    override fun setupLiveRoomViews() {
        // Uses the same split as onBackPressedSupport, but the icon never hands the event to the
        // base class.
        AppUtils.setOnClick(getViewBinding().liveRoomCommonLayout.liveRoomBackIcon, View.OnClickListener {
            if (MicSeatManager.seatStatus.value == 3) {
                showExitConfirmDialog()
            } else {
                exitLiveRoom()
            }
        })
    }

    /**
     * Confirm leaves the room and sets dropMode to 0 (the user left the mic). Cancel does nothing.
     */
    private fun showExitConfirmDialog() {
        val context = requireContext()
        val dialog = CenterMessageDialog()
        val params: CenterMessageDialog.Params =
            CenterMessageDialog.Params()
        params.confirmText = context.getString(io.rong.callkit.R.string.confirm)
        params.cancelText = context.getString(io.rong.callkit.R.string.cancel)
        params.showTitle = true
        params.title = "确定退出直播间"
        params.message = "您还在麦上，退出直播间将自动下麦"
        params.bufferType = TextView.BufferType.NORMAL
        params.layoutId = R.layout.dialog_anchor_down
        params.titleId = butterknife.R.id.title
        params.cancelId = R.id.cancel
        params.confirmId = R.id.confirm
        params.messageId = com.vivo.push.R.id.content
        params.cancelable = true
        params.cancelListener = EmptyClickListener
        params.confirmListener = View.OnClickListener { v: View? ->
            exitLiveRoom()
            dropMode = 0
        }
        // Each dialog text falls back to the base module string when the first lookup comes back
        // empty.
        if (TextUtils.isEmpty(params.cancelText)) {
            params.cancelText = context.getString(BaseR.cancel)
        }
        if (TextUtils.isEmpty(params.confirmText)) {
            params.confirmText = context.getString(BaseR.confirm)
        }
        dialog.params = params
        dialog.show(childFragmentManager, "exit")
    }

    override fun onDestroyView() {
        // The countdown is cancelled before the view goes away, so the interval stops ticking once
        // the view is gone.
        cancelMuteCountdown()
        super.onDestroyView()
    }

    // 取消禁言倒计时订阅
    private fun cancelMuteCountdown() {
        // Only a live subscription is disposed; null or already-disposed values are left as they
        // are.
        val disposable = muteCountdownDisposable
        if (null != disposable) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    /**
     * Clears the mic flag and the voice listener, then leaves the voice room. A non-real-time
     * change also shows the record-complete dialog.
     */
    override fun onLiveStatusChanged(isRealTime: Boolean) {
        GlobalContact.LIVE_MY_MIC_ON = false
        subscribeLogged(VoiceRoomServiceHolder.setVoiceRoomListener(null))
        presenter!!.addSubscription(VoiceRoomServiceHolder.get()
            .subscribe({ it->
                    it.exitRoom(joinRoomResult.liveRecordId.toString(), VoiceNoOpCallback())
                }, LeaveRoomErrorLogger)
        )

        if (!isRealTime) {
            // Without loaded room info this throws instead of showing the dialog.
            val info = liveRoomInfo ?: throw  IllegalArgumentException("roomInfo is NULL")
            // The dialog calls this to fetch recommendations for this room. Load errors go to the
            // no-op handler, so the callback may never run.
            val loadRecommendSubject = RxConsumer { callback: RxConsumer<List<BaseRoomInfo>> ->
                presenter!!.loadRecommendRooms(roomId,
                    ConsumerObserver(ConsumerWrapper(callback), NoopErrorHandler.instance))
            }
            // An object rather than a lambda, so `this` passed to RoomCollectedAction is this
            // consumer.
            val removeSubscribeSubject = object : RxConsumer<Action> {
                override fun accept(action: Action) {
                    presenter!!.subscribeRoom(roomId,
                        CallbackObserver(RoomCollectedAction(this, action), ErrorLogger))
                }
            }
            // A click on a recommended room goes to RecordCompleteConsumer, which quits this chat
            // room first.
            val clickRoomSubject: RxConsumer<BaseRoomInfo> = RecordCompleteConsumer<BaseRoomInfo>(
                this)
            val dialog = LiveRecordCompleteDialog.Builder()
                .roomInfo(info)
                .recommendSubject(loadRecommendSubject)
                .closeDisposable(null)
                .refreshDisposable(null)
                .subscribeSubject(removeSubscribeSubject)
                .recommendClickSubject(clickRoomSubject).build()
            dialog.show(childFragmentManager, "LIVE_RECORD_COMPLETE")
        }
    }

    /**
     * Mode 0 hides the mic button and mode 1 shows it; any other mode leaves it unchanged.
     */
    fun onLiveModeChanged(mode: Int) {
        when (mode) {
            0 -> bottomBarBinding.tvMicSeatAction.visibility = View.GONE
            1 -> bottomBarBinding.tvMicSeatAction.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyMessage(message: UniversalEvent) {
        // Only type 55 triggers the exit; all other UniversalEvent types are ignored here.
        if (message.type == 55) {
            exitLiveRoom()
        }
    }

    /**
     * The voice room is left at once. The chat room quit and the activity finish happen only
     * through the callback given to the tip dialog.
     */
    override fun onRoomBlock(event: WsRoomBlockMessage) {
        presenter!!.addSubscription(VoiceRoomServiceHolder.get()
            .subscribe({
                    it.exitRoom(joinRoomResult.liveRecordId.toString(), VoiceNoOpCallback())
                }, KickRoomErrorLogger)
        )
        ConfirmDialog.showTip(requireContext(), {
            exitLiveRoom()
        }, resources.getString(R.string.msg_live_room_kick_dialog_title),
            resources.getString(R.string.msg_live_room_kick_dialog_content,
                MediaUtils.formatDurationHms(event.blockTimeSecond.toLong())),
            "知道了", false).show(childFragmentManager, "KICK_ROOM")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomNoticeMessage(event: WsRoomNoticeMessage) {
        // Handled only for this room and only once room info is loaded.
        if (event.targetId != roomId) return
        val roomInfo = liveRoomInfo ?: return
        // isDiff is true when the notices match, so the notice is stored and the banner tinted
        // only when the notice changed.
        val isDiff = roomInfo.notice == event.notice
        if (!isDiff) {
            roomInfo.notice = event.notice
            getViewBinding().liveRoomCommonLayout.clLiveNotice.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F57777"))
        }
    }

    /**
     * These anchor enter and leave callbacks are required by VoiceRoomListener and do nothing
     * here.
     */
    override fun onAnchorEnter(userId: String) {}
    override fun onAnchorLeave(userId: String) {}
    override fun onUserVoiceVolume(volumeList: MutableList<UserVolume>, totalVolume: Int) {
        // Each entry marks its user as speaking when the volume is above 20. A volume of 21 shows
        // as speaking; a volume of 20 does not.
        for (volume in volumeList) {
            (getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent)
                .setSpeakingState(volume.volume > 20, volume.userId)
        }
    }

    /**
     * The bar is inflated against the bottom bar without attaching, then added through addBar.
     * Its id is set before showBar reads it.
     */
    override fun initListeners() {
        childBottomBar = layoutInflater.inflate(R.layout.live_room_bottom_bar_audience, getBottomBar(),
            false)
        bottomBarBinding = LiveRoomBottomBarAudienceBinding.bind(childBottomBar)
        childBottomBar.setId(R.id.liveRoomAudienceBottomBar)
        getBottomBar().addBar(childBottomBar)
        getBottomBar().showBar(childBottomBar.getId(), NoOpAction)
        AppUtils.setOnClick(bottomBarBinding.ivBottomBarMessage, TextInputClickListener(this))
        AppUtils.setOnClick(bottomBarBinding.ivBottomBarRecord, VoiceInputClickListener(this))
        AppUtils.setOnClick(bottomBarBinding.ivBottomBarGift, GiftClickListener(this))
        AppUtils.setOnClick(bottomBarBinding.ivBottomBarSettings, RoomActionClickListener(this))
        // Loads this user's member info for the room. MicStatusConsumer gets the result, and
        // errors are dropped by the no-op handler.
        presenter!!.getMemberInfo(roomId, LoginContext.instance.userId,
            ConsumerObserver(MicStatusConsumer, NoopErrorHandler.instance))

        AppUtils.setOnClick(bottomBarBinding.tvMicSeatAction, ApplyMicClickListener(this))

        // Follows micMuted for the view's lifetime; onLiveStreamReady posts false to it.
        baseVM.micMuted.observe(viewLifecycleOwner, LocalMuteObserver(this))

        getViewBinding().liveRoomCommonLayout.toolbarDrive.apply {
            visibility = View.VISIBLE
            AppUtils.setOnClick(this, DriveClickListener(this@AudienceRoomFragment))
        }
        // The mute layout starts hidden; updateMuteCountdown shows it while a mute is running.
        bottomBarBinding.clMuteLayout.visibility = View.GONE
    }

    /**
     * Reports room entry with the same parameters that exitLiveRoom uses for its exit event.
     */
    override fun onRoomInfoLoaded(roomInfo: LiveRoomInfo) {
        val map = AnalyticsUtil.buildLiveParams(
            LoginContext.instance.userId, roomId, 0, "3")
        AnalyticsUtil.reportMapEvent(context, map, "Um_key_EnterLive")
    }

    /**
     * Runs in order: the analytics report, the voice room exit, then the chat room quit. The
     * activity finishes only through the Action passed with the quit, and quit errors are dropped
     * by IgnoreErrorConsumer.
     */
    private fun exitLiveRoom() {
        val map = AnalyticsUtil.buildLiveParams(
            LoginContext.instance.userId,
            roomId, 0, "3"
        )
        AnalyticsUtil.reportMapEvent(context, map, "Um_key_ExitLive")
        presenter!!.addSubscription(VoiceRoomServiceHolder.get()
            .subscribe({
                it.exitRoom(joinRoomResult.liveRecordId.toString(), VoiceNoOpCallback())
            }, ExitRoomErrorLogger)
        )
        presenter!!.quitChatRoom(roomId, CallbackObserver(Action { _mActivity.finish() },
            IgnoreErrorConsumer)
        )
    }

    /**
     * Zero or negative seconds clear the mute, set the forbidden flag to false and stop any
     * countdown. A positive value hides the message and record buttons, sets the flag and restarts
     * the countdown.
     */
    internal fun updateMuteCountdown(countdownSeconds: Int) {
        if (countdownSeconds <= 0) {
            bottomBarBinding.ivBottomBarMessage.visibility = View.VISIBLE
            bottomBarBinding.clMuteLayout.visibility = View.GONE
            GlobalContact.LIVE_MY_FORBIDDEN_STATUS = false
            cancelMuteCountdown()
            //根据麦位状态修改录音按钮状态
            if (MicSeatManager.seatStatus.value != 3) {
                bottomBarBinding.ivBottomBarRecord.visibility = View.VISIBLE
            } else {
                // 在麦上， 录音按钮不显示
                bottomBarBinding.ivBottomBarRecord.visibility = View.GONE
            }
            Timber.d("录音按钮")
        } else {
            // 禁言中， 录音按钮不显示
            bottomBarBinding.ivBottomBarRecord.visibility = View.GONE
            bottomBarBinding.ivBottomBarMessage.visibility = View.GONE
            bottomBarBinding.clMuteLayout.visibility = View.VISIBLE
            GlobalContact.LIVE_MY_FORBIDDEN_STATUS = true
            // Any earlier countdown is stopped first, so only one countdown runs at a time.
            cancelMuteCountdown()
            // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once, and take limits it to
            // countdownSeconds ticks. For 3 seconds the consumer sees 0, 1 and 2 at 0 s, 1 s and 2
            // s, then completion, all on the main thread.
            muteCountdownDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MuteCountdownConsumer(this, countdownSeconds), ErrorLogger)
        }
    }

    /**
     * Mute pushes take the same path, so a new duration replaces the running countdown.
     */
    override fun onMute(event: WsMuteMessage) {
        updateMuteCountdown(event.muteTimeSecond)
    }

    /**
     * Returns an observer for a gift purchase. Success reports the gift id, count and price.
     * Failure opens the recharge dialog only for an ApiException with the NOT_ENOUGH code, and any
     * other error is dropped.
     */
    fun sendGiftObserver(giftId: Int, giftCount: Int, price: Double): ConsumerObserver<WalletInfo> {
        return ConsumerObserver(Consumer<WalletInfo> {
            val map = AnalyticsUtil.buildLiveParams(
                LoginContext.instance.userId, roomId, 0, "6")
            map["Um_GiftID"] = giftId.toString()
            map["Um_GiftNum"] = giftCount.toString()
            map["Um_GiftValue"] = price.toString()
            AnalyticsUtil.reportMapEvent(context, map, "Um_key_SendGift")
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                if (e is ApiException) {
                    val code = e.code
                    if (ResultCode.NOT_ENOUGH.code == code) {
                        // The dialog cannot be cancelled. Its confirm listener receives this
                        // anonymous error consumer as this, not the fragment.
                        CenterMessageDialog.Builder(requireContext())
                            .setTitle(R.string.send_gift_no_enough_coin)
                            .setMessageRes(R.string.go_recharge)
                            .setCancelText(io.rong.callkit.R.string.cancel)
                            .setViewIds(R.layout.dialog_confirm_normal,
                                io.rong.callkit.R.id.tv_Title,
                                io.rong.callkit.R.id.tv_Confirm,
                                io.rong.callkit.R.id.tv_Cancel,
                                R.id.tv_content)
                            .setConfirmListener(
                                RechargeClickListener(this))
                            .setCancelListener(EmptyClickListener)
                            .setCancelable(false).create()
                            .show(childFragmentManager, "COIN_NOT_ENOUGH")
                    }
                }
            }
        }
        )
    }

    /**
     * The mic flag always updates. The voice join needs the fragment resumed and a non-null
     * recordId. The mic switch is reported and the muted flag gets false in every case.
     */
    override fun onLiveStreamReady(roomId: String?, recordId: Int?, onMic: Boolean) {
        GlobalContact.LIVE_MY_MIC_ON = onMic

        if (!paused && recordId != null) {
            // The record id is stored first because joinRoom reads it back as the room id string.
            joinRoomResult.liveRecordId = recordId

            // A user on the mic joins as ANCHOR; otherwise the user joins as AUDIENCE.
            val role = if (onMic) Role.ANCHOR else Role.AUDIENCE
            // This fragment becomes the voice listener before joining, so volume callbacks reach
            // onUserVoiceVolume.
            subscribeLogged(VoiceRoomServiceHolder.setVoiceRoomListener(this))
            presenter!!.addSubscription(VoiceRoomServiceHolder.joinRoom(
                requireContext(),
                joinRoomResult.liveRecordId.toString(),
                LoginContext.instance.userId,
                role
            ).subscribe(EmptyAction, JoinRoomErrorLogger)
            )
        }
        MicSeatManager.switchMic(this.roomId, true, 0)
        baseVM.micMuted.postValue(false)
    }

    /**
     * Seat 0 only ever shows a present member's card. Other seats show the occupant's card, or
     * request the seat when it is empty or has no userId.
     */
    override fun onMicroSeatClick(position: Int, memberInfo: User?, roomId: String) {
        if (position != 0) {
            if (memberInfo != null && memberInfo.userId != null)
                showMemberDialog(memberInfo.userId, roomId)
            else
                requestMicSeat(position, roomId)
        } else {
            if (null != memberInfo)
                showMemberDialog(memberInfo.userId, roomId)
        }
    }

    internal fun requestMicSeat(position: Int?, roomId: String) {
        // Seat status 3 or 5 stops the request with a toast. Any other value, null included, goes
        // on to the permission check.
        when (MicSeatManager.seatStatus.value) {
            3 -> {
                AppUtils.showToast("你已经在麦上了")
                return
            }
            5 -> {
                AppUtils.showToast("你已经申请上麦了")
                return
            }
            else -> {
            }
        }
        val context: Context = requireContext()
        val helper = XXPermissions.with(context)
        // The seat is applied for only after RECORD_AUDIO is granted; a denial shows a toast and
        // applies for nothing.
        helper.permission(Manifest.permission.RECORD_AUDIO)
        helper.request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                AppUtils.showToast("需要录音权限才能上麦")
            }

            override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                // Every result code invokes the callback first. Each non-success code shows its
                // own toast, and only LIVE_APPLY also reports the ApplyCall analytics event.
                MicSeatManager.applyMic(position,
                    roomId) { code: String, callback: () -> Unit ->
                    if (code == ResultCode.SUCCESS.code) {
                        callback.invoke()
                    } else if (code == ResultCode.LIVE_APPLY.code) {
                        callback.invoke()
                        AppUtils.showToast("已申请，等待主播同意")
                        val map = AnalyticsUtil.buildLiveParams(
                            LoginContext.instance.userId,
                            this@AudienceRoomFragment.roomId, 0, "Mac"
                        )
                        AnalyticsUtil.reportMapEvent(this@AudienceRoomFragment.context, map, "Um_key_ApplyCall")
                    } else if (code == ResultCode.LIVE_OFFLINE.code) {
                        callback.invoke()
                        AppUtils.showToast("主播未开播，暂时无法上麦")
                    } else if (code == ResultCode.LIVE_SEAT_FULL.code) {
                        callback.invoke()
                        AppUtils.showToast("麦位已满，等下再试试吧")
                    } else {
                        callback.invoke()
                        AppUtils.showToast("上麦失败，请稍后再试")
                    }
                }
            }
        })
    }
}
