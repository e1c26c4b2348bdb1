/*
 * Serves as the abstract base screen for a live voice room. It reads the room id and join result
 * from its arguments, sizes edge-to-edge spacers, wires the shared views and asks the presenter
 * for the member count, the managers, the room info and the top members. Room info fills the mic
 * seat map, the owner and online flags in the activity-scoped RoomStateViewModel, and the hooks
 * that subclasses override. EventBus handlers on the main thread update the same state when socket
 * or IM events arrive: online or offline, info change, coins, gifts and member count. initView
 * sets process-wide singletons (GlobalContact, MicSeatManager, MessageCallbacks, the RongIM send
 * listener), and onDestroyView clears them, so they follow the view's lifecycle.
 */
package app.live.manage.member

import ai.obneren.base.R as BaseR
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.FragmentBaseLiveRoomBinding
import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberCountMessage
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage
import ai.obneren.yogo.ui.bean.JoinRoomResult
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.ui.bean.UserMicrophone
import ai.obneren.yogo.ui.liveroom.MainBottomBar
import ai.obneren.yogo.ui.liveroom.gift.ReceivedGiftView
import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent
import ai.obneren.yogo.ui.liveroom.message.event.SubscribeEvent
import ai.obneren.yogo.ui.liveroom.message.event.UnSubscribeEvent
import ai.obneren.yogo.ui.liveroom.message.im.NameChangeMessage
import ai.obneren.yogo.ui.liveroom.message.im.SystemNoticeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOfflineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsLiveOnlineMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsMuteMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsOwnerChangeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRoomDestroyMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRoomInfoChangeMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsTotalGoldCoinMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.GlobalContact
import androidx.fragment.app.UniversalEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.LoginContext
import app.event.RoomAvatarChangeEvent
import app.chooser.AddFriendDialog
import app.chooser.CommonListDialog as ListSelectDialog
import app.chooser.LiveTextInputDialog
import app.chooser.CommonListDialog as ManagerListDialog
import app.chooser.MemberDialog
import app.chooser.VoiceInputDialog
import app.wallet.BaseRecyclerAdapter as BaseListAdapter
import app.wallet.SelectableAdapter as SingleChoiceAdapter
import app.live.complain.ComplainAdapter
import app.live.complain.RoomMemberManageAdapter as ManagerListAdapter
import app.gift.GiftEvent
import app.live.manage2.ManagerViewModel
import live.message.MessageBatcher
import live.message.MessageCallbacks
import app.liveroom.mic.MicSeatManager
import app.speech.state.SpeechStateMachine
import app.voice.service.LiveServiceDelegate
import app.model.sensitive.SensitiveType as ComplainCategory
import app.base.BaseMvpFragment
import app.api.UserRepository
import app.settings.item.CallbackObserver as CompletableResultObserver
import app.settings.item.ConsumerObserver as ResultObserver
import app.live.rank.MessageListAdapter as ChatMessageAdapter
import app.live.rank.LiveRoomMemberFragment as RoomMemberListDialog
import app.chat.util.AnalyticsUtil
import app.chat.util.ShareHelper as ShareManager
import app.chat.util.ImageUriUtils as WechatShareUtil
import app.common.AppUtils as ViewUtils
import app.core.common.function.Callback as TriConsumer
import app.util.ScreenUtils
import app.util.delayAction
import app.util.MediaUtils
import app.ui.dialog.BaseDialogFragment as BaseDialog
import app.ui.dialog.CenterMessageDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError as QQUiError
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Subclasses must supply setupLiveRoomViews and onMicroSeatClick, and may override the empty open
 * hooks. The presenter inherited from BaseMvpFragment receives the observers built in this class
 * and delivers its results through them.
 */
abstract class BaseLiveRoomFragment<P : LiveRoomPresenter<*>> :
        BaseMvpFragment<RoomManageView, P>(), RoomManageView {

    /**
     * Read from the "CHAT_ROOM_ID" argument in initView. Nearly every handler compares incoming
     * events against it or sends it to the presenter, so it must be set before any of them runs.
     */
    lateinit var roomId: String
    /**
     * Deserialised from "JOIN_ROOM_RESULT". Its downStreamUrl and liveRecordId are handed to
     * onLiveStreamReady when the first room info reports the room as online.
     */
    lateinit var joinRoomResult: JoinRoomResult
    /**
     * Fetched from the activity's ViewModelProvider, so every fragment in the same activity shares
     * its online and isOwner LiveData.
     */
    lateinit var baseVM: RoomStateViewModel
    /**
     * Activity-scoped as well. It is filled by the getRoomMemberList(true) call in initView and
     * queried with isMember in showMemberDialog.
     */
    lateinit var managerVM: ManagerViewModel
    /**
     * Keeps the last notice dialog so that onLiveOfflineEvent can close it.
     */
    var liveRoomDialog: CenterMessageDialog? = null
    /**
     * Replaced by a new dialog on each tap of the online count. onDismissOnlineDialog dismisses
     * whichever dialog was created last.
     */
    lateinit var liveRoomMemberListDialog: RoomMemberListDialog
    /**
     * Created in initChatList and kept on the fragment, so chat items survive a view being
     * recreated. onNewMessage appends only while this is non-null.
     */
    var chatAdapter: ChatMessageAdapter? = null
    /**
     * Stays null until the first successful liveRoomInfoObserver call. While it is null,
     * updateGoldCoinText and updateMicroSeats return early, and the share links encode "" for its
     * fields.
     */
    var liveRoomInfo: LiveRoomInfo? = null
    /**
     * Filled when Glide finishes loading the room avatar. It is passed as the thumbnail to WeChat
     * shares, so a share made before the load completes passes null.
     */
    var shareBitmap: Bitmap? = null
    /**
     * Holds the time in milliseconds of the last member reload triggered by a gold-coin event. A
     * value of 0 means no reload has happened yet.
     */
    var lastGoldCoinRefreshTime: Long = 0L
    /**
     * Stays true while the gift banner is on screen. It stops new gifts from starting the
     * animation and stops the layout listener from moving the banner back off screen.
     */
    var firstGiftShown: Boolean = false
    /**
     * Created and started in initView and stopped with quitNow in onDestroyView. The voice dialog
     * drives it through sendMessage, and the companion exposes it to helper classes.
     */
    private lateinit var micSM: SpeechStateMachine
    var displayMode: Int = 1
    // 0 when the local user took a member off the mic, read by the next mic-down event
    var dropMode: Int = 1
    var inviteDialog: CenterMessageDialog? = null
    /**
     * Passed to the Weibo API in onActivityResult to receive the share outcome.
     */
    val wbShareCallback = object : WbShareCallback {
        override fun onComplete() {
        }

        override fun onError(error: UiError) {
        }

        override fun onCancel() {
        }
    }


    override fun getViewBindingClass(): Class<out ViewBinding?>? {
        return FragmentBaseLiveRoomBinding::class.java
    }

    /**
     * The cast holds because getViewBindingClass names this same binding class.
     */
    override fun getViewBinding(): FragmentBaseLiveRoomBinding {
        return super.getViewBinding() as FragmentBaseLiveRoomBinding
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_base_live_room
    }

    /**
     * The base-class entry point is left empty. Setup runs in the no-argument initView, which
     * onViewCreated calls after both view models are assigned.
     */
    override fun initView(rootView: View) {
    }

    /**
     * Arguments are read first because every later step uses roomId. Listeners, subclass views and
     * the chat list are set up before the presenter loads begin, so results arrive to bound views.
     */
    open fun initView() {
        // The !! and the cast make both arguments a precondition. A missing key fails here with an
        // exception.
        roomId = requireArguments().getString("CHAT_ROOM_ID")!!
        joinRoomResult = requireArguments().getSerializable("JOIN_ROOM_RESULT") as JoinRoomResult

        // Publishes the current room to code outside this fragment; onDestroyView resets it.
        GlobalContact.LIVE_ROOM_ID = roomId

        // Window changes need the host activity, so they are skipped when the fragment is not
        // attached.
        if (isAdded) {
            // These flags let the layout draw under the status and navigation bars. The two Space
            // views sized below then keep the content clear of those bars.
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 透明导航栏
            requireActivity().window.navigationBarColor = Color.TRANSPARENT

            val activity: FragmentActivity = requireActivity()
            val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(activity)

            val display = activity.windowManager.defaultDisplay

            val realMetrics = DisplayMetrics()
            display.getRealMetrics(realMetrics)

            val realHeight = realMetrics.heightPixels
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            Timber.d(
                "realHeight = $realHeight&&displayHeight = $displayHeight&&statusBarHeight = $statusBarHeight"
            )
            // the real screen is taller than the usable area, so a navigation bar is shown
            if (realHeight - (displayHeight + statusBarHeight) > 0) {
                // Example: real height 2400, display height 2232 and status bar 72 give 2400 −
                // 2304 = 96 > 0, so the space is resized. With a display height of 2328 the
                // difference is 0 and the space keeps its layout height.
                val space = getViewBinding().navigationBarSpace
                val layoutParams = space.layoutParams
                var navBarHeight = 0
                // Looks up the platform dimension by name. A miss returns 0, and the space then
                // gets height 0.
                val resourceId = requireActivity().resources
                    .getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    navBarHeight = requireActivity().resources.getDimensionPixelSize(resourceId)
                }
                layoutParams.height = navBarHeight
                space.setLayoutParams(layoutParams)
            }
        }

        // On the first view creation liveRoomInfo is still null, so this returns early. After the
        // view is recreated it redraws the coin text from the info kept on the fragment.
        updateGoldCoinText()

        ViewUtils.setOnClick(getViewBinding().liveRoomCommonLayout.liveRoomSubscribe) {
            // Asks the server to subscribe the current user to this room. The button is hidden
            // again by onSubscribeEvent, or by isCollect when room info arrives.
            presenter.subscribeRoom(roomId, CompletableResultObserver(CollectSuccessAction(this)))
        }
        // 礼物展示动画
        getViewBinding().liveRoomCommonLayout.vReceivedGift.apply {
            // Starts invisible. onReceiveGift makes it visible and slides it in.
            visibility = View.INVISIBLE

            viewTreeObserver.addOnGlobalLayoutListener {
                // This parks the gift view fully past the left edge, 12dp beyond its width. It
                // runs on every global layout pass while no gift is shown, so a new width is picked up.
                if (!this@BaseLiveRoomFragment.firstGiftShown) translationX = -(width + ScreenUtils.dpToPx(12f)).toFloat()
            }
        }

        initListeners()
        setupLiveRoomViews()
        initChatList()

        val clLiveNotice = getViewBinding().liveRoomCommonLayout.clLiveNotice
        ViewUtils.setOnClick(clLiveNotice) {
            // The dialog reads liveRoomInfo's notice at tap time, so the message is null until the
            // room info has loaded.
            liveRoomDialog = CenterMessageDialog().apply {
                params = CenterMessageDialog.Params().apply { message = liveRoomInfo?.notice }
                show(childFragmentManager, "LIVE_NOTICE")
            }
        }

        val vTopRank = getViewBinding().liveRoomCommonLayout.vTopRank
        // Tapping the ranking asks the presenter to load the room members again.
        ViewUtils.setOnClick(vTopRank) { presenter.loadRoomMembers(roomId) }
        val onlineCount = getViewBinding().liveRoomCommonLayout.tvOnlineMemberCount
        ViewUtils.setOnClick(onlineCount) {
            // A new dialog is created on every tap and overwrites the field.
            liveRoomMemberListDialog = RoomMemberListDialog(roomId)
            liveRoomMemberListDialog.show(childFragmentManager, "LIVE_ONLINE_MEMBER")
        }

        presenter.loadOnlineMemberCount(roomId)
        // With true, the returned list is stored in managerVM. showManagerList calls the same
        // method with false for its own list.
        presenter.getRoomMemberList(
            roomId,
            true,
            ResultObserver<List<RoomMember>>({ members -> managerVM.setManagers(members) }, { it.printStackTrace() })
        )
        presenter.fetchLiveRoomInfo(roomId)
        presenter.loadRoomMembers(roomId)

        Timber.d("initAvatarClickListener: %s", this)
        // These handlers are global. Each initView replaces them with lambdas bound to this
        // fragment and its roomId, so the most recently initialised fragment receives the clicks.
        // onDestroyView clears them.
        MessageCallbacks.stringListener = { userId: String -> showMemberDialog(userId, roomId) }
        // The string argument is ignored; any callback opens the text input dialog.
        MessageCallbacks.toastListener = { _: String -> showTextDialog() }

        val statusBarSpace = getViewBinding().statusBarSpace
        val layoutParams = statusBarSpace.layoutParams
        // The status-bar spacer is given the status bar's height because the layout draws beneath
        // that bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(requireActivity())
        statusBarSpace.layoutParams = layoutParams

        // The cast requires the root of the included seat layout to be a MicroSeatComponent.
        val rclMicro: MicroSeatComponent = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
        // Seat clicks are passed to the subclass together with this fragment's roomId.
        rclMicro.setOnMicroSeatClickListener { position, user -> onMicroSeatClick(position, user, roomId) }

        // This is a process-wide listener that onDestroyView sets back to null.
        MicSeatManager.listener = MicSeatEventHandler(this)
        micSM = SpeechStateMachine(requireContext(), "LiveMic")
        micSM.start()
        // This is a process-wide RongIM hook. onSend passes the message through unchanged, and
        // onSent reports analytics only when no error code is given, then returns false.
        RongIM.getInstance().setSendMessageListener(object : RongIM.OnSendMessageListener {
            override fun onSend(message: Message?): Message {
                return message!!
            }

            override fun onSent(message: Message?, sentMessageErrorCode: RongIM.SentMessageErrorCode?): Boolean {
                if (sentMessageErrorCode == null) {
                    AnalyticsUtil.reportVoiceEvent(_mActivity, 0, 3)
                }
                return false
            }

        })

        // These observers are bound to the view's lifecycle, so they are removed when the view
        // is destroyed.
        MicSeatManager.seatUsers.observe(viewLifecycleOwner, Observer<MutableMap<Int?, User?>> {
            // The delivered map is ignored. updateMicroSeats reads MicSeatManager.seatUsers.value
            // itself, and the online value comes from liveRoomInfo, falling back to 0 while it is
            // null.
            updateMicroSeats(liveRoomInfo?.online ?: 0)
        })

        // ANCHOR_ONLINE is written only when isOwner already holds true. For other users, or while
        // isOwner is still null, an online change leaves the global untouched.
        baseVM.online.observe(
            viewLifecycleOwner,
            Observer { enabled: Boolean ->
                val isOwner = baseVM.isOwner.value
                if (isOwner != null && isOwner) {
                    GlobalContact.ANCHOR_ONLINE = enabled
                }
            })
    }

    fun urlEncode(str: String?): String {
        // A null input becomes an empty string. Encoding is form style, so "a b&c" becomes
        // "a+b%26c".
        return URLEncoder.encode(str ?: "", "utf-8")
    }

    /**
     * The owner is identified by comparing the logged-in userId with the room owner. The owner
     * gets anchor parameters, while any other user gets a fresh map with the current time and
     * roomId, sent under a different event key.
     */
    fun reportShare(shareType: String) {
        if (LoginContext.instance.userId == liveRoomInfo?.ownerUser?.userId) {
            val params = AnalyticsUtil.buildAnchorParams(liveRoomInfo?.ownerUser?.userId, liveRoomInfo?.name, 10)
            params["Um_ShareType"] = shareType
            AnalyticsUtil.reportMapEvent(context, params, "Um_key_ShareLiveAnchor")
        } else {
            val params = LinkedHashMap<String, String>()
            params["Tab"] = 10.toString()
            params["Um_User"] = LoginContext.instance.userId
            params["Um_Time"] = System.currentTimeMillis().toString()
            params["Um_LiveID"] = roomId
            params["Um_Mode"] = 0.toString()
            params["shareType"] = shareType
            MobclickAgent.onEvent(_mActivity, "Um_key_ShareLive", params)
        }
    }

    fun getBottomBar(): MainBottomBar {
        return getViewBinding().bottomBarLayout
    }

    override fun getOnlineCount(): DisposableObserver<Int> {
        // Failures are only printed, so the count text keeps its previous value.
        return ResultObserver<Int>({ count -> this.setOnlineCountText(count) }, { it.printStackTrace() })
    }

    private fun setOnlineCountText(it: Int) {
        getViewBinding().liveRoomCommonLayout.tvOnlineMemberCount.text = it.toString()
    }

    override fun getRoomMembers(): DisposableObserver<List<RoomMember>> {
        // Only the avatars are passed to the ranking view, in the order the server returned the
        // members.
        return ResultObserver<List<RoomMember>>({ members: List<RoomMember> ->
            getViewBinding().liveRoomCommonLayout.vTopRank.setItems(
                members.map { it.avatar }
            )
        }, { it.printStackTrace() })
    }

    override fun liveRoomInfoObserver(): DisposableObserver<LiveRoomInfo> {
        // On success this stores the info, publishes the globals, sets the title, background, ID,
        // subscribe button and coins, then works out the seats and stream state, and finally calls
        // onRoomInfoLoaded. On failure it shows a toast and schedules requestRoomInfo.
        return ResultObserver<LiveRoomInfo>({ info: LiveRoomInfo ->
            liveRoomInfo = info

            GlobalContact.CURRENT_ANCHOR = info.ownerUser.userId
            GlobalContact.CURRENT_LIVE_ROOM_NAME = info.name
            // 背景
            setRoomNameAndBackground(info.name, info.background)
            // 头像
            Glide.with(this.requireContext()).asBitmap()
                .load(info.avatar)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        shareBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            getViewBinding().liveRoomCommonLayout.liveRoomId.text = "ID：" + info.id
            // The subscribe button is shown only when the room is not yet collected.
            getViewBinding().liveRoomCommonLayout.liveRoomSubscribe.visibility = if (info.isCollect) View.GONE else View.VISIBLE
            updateGoldCoinText()

            // seatUsers is posted only further down, so this call still sees the previous map. The
            // seatUsers observer registered in initView runs updateMicroSeats again once the new
            // map is delivered.
            updateMicroSeats(info.online)
            // postValue delivers the value later on the main thread, so observers see these two
            // flags after this callback returns.
            baseVM.online.postValue(info.online == 1)
            val isOwner = info.ownerUser.userId == LoginContext.instance.userId
            baseVM.isOwner.postValue(isOwner)

            // Example: owner A, with seq 1 held by B and seq 2 by C, gives {0: A, 1: B, 2: C}.
            // Seat 0 is always the owner, and a duplicate seq overwrites the earlier entry.
            val microphoneMap = HashMap<Int?, User?>()
            // 0主麦
            microphoneMap[0] = info.ownerUser
            for (microphone in info.userMicrophones) {
                microphoneMap[microphone.seq] = microphone
            }
            MicSeatManager.seatUsers.postValue(microphoneMap)
            var onMicro = false
            // There is no break, so status 3 is posted once for each seat holding the current
            // user. When the current user is the owner, the match on seat 0 alone sets onMicro.
            for (entry in microphoneMap.entries) {
                if (entry.value?.userId == LoginContext.instance.userId) {
                    MicSeatManager.seatStatus.postValue(3)
                    onMicro = true
                }
            }

            if (info.online == 1) {
                // The stream URL and record id come from the join result. When the room is not
                // online, the status hook is called with true to mark that the call came from room
                // info.
                onLiveStreamReady(joinRoomResult.downStreamUrl, joinRoomResult.liveRecordId, onMicro)
            } else {
                onLiveStatusChanged(true)
            }

            // 主播
            val rclMicro: MicroSeatComponent = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
            val ownerNickname = info.ownerUser.nickname
            // Uses the first avatar, or null when the list is missing or empty.
            val ownerAvatar = info.ownerUser.avatars?.getOrNull(0)?.avatar
            rclMicro.titleView.text = ownerNickname
            ViewUtils.loadImage(rclMicro.avatarView, ownerAvatar)

            // 系统公告
            val sysNotice: String = info.sysNotice
            // Blank notices are skipped. Otherwise the notice is wrapped as a CHATROOM message for
            // this room and handed to MessageBatcher, the same path that sent text messages take.
            if (sysNotice.isNotBlank()) {
                val message = SystemNoticeMessage()
                message.sysNotice = info.sysNotice
                MessageBatcher.instance.onReceiveMessage(
                    Message.obtain(
                        roomId,
                        Conversation.ConversationType.CHATROOM,
                        message
                    )
                )
            }

            // Runs last, so subclasses see liveRoomInfo and the views already updated.
            this.onRoomInfoLoaded(info)
        }, {
            ViewUtils.showToast("获取直播间信息失败")

            // Retries after 1000 ms on the main thread.
            delayAction({ requestRoomInfo() }, 1_000L, AndroidSchedulers.mainThread())
        })
    }

    fun requestRoomInfo() {
        // Rejoins the room first and fetches the info again only after the rejoin completes. A
        // failed rejoin is printed, and no fetch follows.
        presenter.rejoinRoom(
            roomId,
            CompletableResultObserver({ presenter.fetchLiveRoomInfo(roomId) }, { it.printStackTrace() })
        )
    }

    fun setRoomNameAndBackground(name: String, background: String?) {
        getViewBinding().liveRoomCommonLayout.liveRoomName.text = name
        ViewUtils.loadImage(getViewBinding().liveRoomBackgroundImage, background)
    }

    open fun updateMicroSeats(online: Int) {
        val microSeat = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
        // Example: after going offline, online is 0, so only bindLiveRoom runs and the overlay
        // loop below is skipped.
        microSeat.bindLiveRoom(online, liveRoomInfo ?: return) // the seats can change before the room info has loaded
        // Seats taken or left since the room info loaded, as the mic-up and mic-down signals keep them
        if (online == 1) MicSeatManager.seatUsers.value?.forEach { (seq, user) ->
            if (seq != null && seq != 0 && user !is UserMicrophone) (microSeat.seatContainer.getChildAt(seq) as MicroSeatView).bindSeat(seq, user, 1, 1)
        }
    }

    fun updateGoldCoinText() {
        // A shadowed local copy lets the code below use the info without null checks.
        val liveRoomInfo = liveRoomInfo ?: return
        val content: SpannableString =
            SpannableString(getString(R.string.living_gold_coin, liveRoomInfo.totalGoldCoin.toFloat()))
        val color = resources.getColor(R.color.black_20, null)
        // The first five characters keep the default colour and the rest are drawn in black_20.
        // setSpan throws if the formatted text is shorter than five characters.
        content.setSpan(ForegroundColorSpan(color), 5, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        getViewBinding().liveRoomCommonLayout.tvCoin.text = content
    }

    /**
     * Empty by default. It is called at the end of each successful room-info load.
     */
    open fun onRoomInfoLoaded(roomInfo: LiveRoomInfo) {

    }


    /**
     * This hook and the three after it are empty by default for subclasses to override.
     */
    open fun onMute(event: WsMuteMessage) {
    }

    open fun onRoomBlock(event: WsRoomBlockMessage) {
    }

    open fun onMemberForbidden(event: WsRoomMemberForbiddenMessage) {
    }

    open fun onMicApply(event: WsUserMicApplyMessage) {
    }

    /**
     * Called from room info with the join result's stream and the computed onMicro, and from
     * onLiveOnlineEvent with the event's stream and false.
     */
    open fun onLiveStreamReady(url: String?, id: Int?, onMicro: Boolean) {

    }

    /**
     * Receives true when room info shows the room offline, and false from onLiveOfflineEvent.
     */
    open fun onLiveStatusChanged(fromRoomInfo: Boolean) {
    }


    /**
     * Runs in initView before setupLiveRoomViews and initChatList.
     */
    open fun initListeners() {

    }

    abstract fun setupLiveRoomViews()

    abstract fun onMicroSeatClick(position: Int, user: User?, roomId: String)

    fun showManagerList() {
        val managerListDialog = ManagerListDialog<RoomMember>()
        managerListDialog.title = getString(R.string.live_forbidden_user_list_title)
        managerListDialog.emptyText = getString(R.string.live_no_forbidden); managerListDialog.emptyIconRes = R.mipmap.icon_live_forbidden_list_empty
        val adapter = ManagerListAdapter(requireContext())
        // A row is removed from the list only after the server confirms the removal. Failures
        // leave the row in place.
        adapter.listener = BiConsumer { listAdapter: ManagerListAdapter, member: RoomMember ->
            presenter.removeManager(
                roomId,
                member.userId,
                CompletableResultObserver({ listAdapter.removeItem(member) }, { it.printStackTrace() })
            )
        }
        managerListDialog.adapter = adapter as BaseListAdapter<RoomMember>
        // Example: page 1 requests the list from the server, and page 2 or later returns an empty
        // list, which ends the paging.
        managerListDialog.loader = { page: Int, _: Int, onResult: Consumer<List<RoomMember>> ->
            // the manager list is loaded in a single page
            if (page == 1) {
                presenter.getRoomMemberList(
                    roomId, false,
                    ResultObserver<List<RoomMember>>({ onResult.accept(it) }, { it.printStackTrace() })
                )
            } else {
                onResult.accept(emptyList())
            }
        }
        managerListDialog.show(childFragmentManager, "LIVE_MANAGER_LIST")
    }

    fun showVoiceDialog() {
        // Recording needs RECORD_AUDIO. When it is denied, only a toast is shown.
        val permissionRequest = XXPermissions.with(requireContext())
        permissionRequest.permission("android.permission.RECORD_AUDIO")
        permissionRequest.request(object : OnPermissionCallback {
            override fun onDenied(permissions: List<String>, flag: Boolean) {
                ViewUtils.showToast("需要录音权限")
            }

            override fun onGranted(permissions: List<String>, flag: Boolean) {
                val voiceInputDialog = VoiceInputDialog()
                // Room playback is muted before recording is sent to micSM. The dialog closes when
                // a result arrives. Cancel and complete send 11 (cancel) and 12 (stop).
                voiceInputDialog.onStartListener = { dialog: BaseDialog ->
                    LiveServiceDelegate.muteAllRemoteAudio(true)
                    micSM.recordCompleteConsumer = Consumer { _: RecordResult -> dialog.dismiss() }
                    micSM.recordResultConsumer = Consumer<RecordResult>(RecordCompleteConsumer<RecordResult>(this@BaseLiveRoomFragment, dialog)::accept)
                    micSM.errorConsumer = Consumer { error: Throwable -> error.printStackTrace() }
                    micSM.sendMessage(2, RecordConfig("", "", false, 7000L, 6000L, false))
                }
                voiceInputDialog.onCancelListener = { micSM.sendMessage(11) }
                voiceInputDialog.onCompleteListener = { micSM.sendMessage(12) }
                voiceInputDialog.show(childFragmentManager, "LIVE_VOICE")
            }

        })
    }

    fun showTextDialog() {
        val dialog = LiveTextInputDialog().also {
            // On success the returned message goes into MessageBatcher, so the sender sees it in
            // the chat; the dialog closes and callback(true) fires. On failure only
            // callback(false) fires and the dialog stays open.
            it.onSendCallback = { inputDialog: BaseDialog, _: View, text: String, callback: (Boolean) -> Unit ->
                presenter.sendTextMessage(
                    roomId,
                    text,
                    ResultObserver<Message>({
                        MessageBatcher.instance.onReceiveMessage(it)
                        inputDialog.dismiss()
                        callback(true)
                    }, { callback(false) })
                )
            }
        }
        dialog.show(childFragmentManager, "TXT_DLG")
    }

    override fun shareToWeibo(shareId: String) {
        // Reports the share first, then hands the Weibo API, the activity and shareId to
        // ShareManager.
        reportShare("微博")
        ShareManager.getInstance().shareToWeibo(getWBAPI(), requireActivity(), shareId)
    }

    override fun shareToWechat(shareId: String) {
        reportShare("微信")
        // Example: roomId "88" and name "My Room" start the suffix as
        // "&cType=SRADD&tId=88&title=My+Room". Missing fields encode as empty values.
        val params = StringBuilder().append("&cType=SRADD&tId=").append(urlEncode(roomId))
            .append("&title=").append(urlEncode(liveRoomInfo?.name ?: ""))
            .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME ?: ""))
            .append("&notice=").append(urlEncode(liveRoomInfo?.notice ?: ""))
            .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR ?: ""))
            .append("&bgImageURL=").append(urlEncode(liveRoomInfo?.background ?: ""))
            .append("&ownerId=").append(urlEncode(liveRoomInfo?.ownerUser?.userId ?: ""))
            .toString()
        // The link is the global share base, then shareId, then the encoded query suffix.
        val url = "${GlobalContact.shareLinkUrl}$shareId$params"
        val title = resources.getString(R.string.live_room_share_title)
        val content = String.format(resources.getString(R.string.live_room_share_content), liveRoomInfo?.name)
        WechatShareUtil.shareToSession(requireContext(), url, title, content, shareBitmap)
    }

    override fun shareToQQ(shareId: String) {
        reportShare("qq")
        // Nullable values go straight to urlEncode, which turns null into an empty value.
        val params = StringBuilder().append("&cType=SRADD&tId=").append(urlEncode(roomId))
            .append("&title=").append(urlEncode(liveRoomInfo?.name))
            .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME))
            .append("&notice=").append(urlEncode(liveRoomInfo?.notice))
            .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
            .append("&bgImageURL=").append(urlEncode(liveRoomInfo?.background))
            .toString()
        val shareManager = ShareManager.getInstance()
        val activity = requireActivity()
        // All three callbacks are empty, so QQ share results do not change anything here.
        val listener = object : IUiListener {
            override fun onComplete(response: Any?) {
            }

            override fun onError(error: QQUiError?) {
            }

            override fun onCancel() {
            }
        }
        val title = resources.getString(R.string.live_room_share_title)
        val content = String.format(resources.getString(R.string.live_room_share_content), liveRoomInfo?.name)
        // The room avatar URL is passed as the image, and may be null before room info loads.
        shareManager.shareLinkToQQ(activity, listener, shareId, title, content, liveRoomInfo?.avatar, params)
    }

    override fun shareToMoments(shareId: String) {
        reportShare("朋友圈")
        // The suffix is built the same way as the QQ one; the link then goes to the WeChat
        // timeline with shareBitmap as the image.
        val params = StringBuilder().append("&cType=SRADD&tId=").append(urlEncode(roomId))
            .append("&title=").append(urlEncode(liveRoomInfo?.name))
            .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME))
            .append("&notice=").append(urlEncode(liveRoomInfo?.notice))
            .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
            .append("&bgImageURL=").append(urlEncode(liveRoomInfo?.background))
            .toString()
        val url = "${GlobalContact.shareLinkUrl}$shareId$params"
        val title = resources.getString(R.string.live_room_share_title)
        val content = String.format(resources.getString(R.string.live_room_share_content), liveRoomInfo?.name)
        WechatShareUtil.shareToTimeline(requireContext(), url, title, content, shareBitmap)
    }

    fun playGiftAnimation(show: Boolean, endAction: Action?) {
        val giftView: ReceivedGiftView = getViewBinding().liveRoomCommonLayout.vReceivedGift
        // Example: a 300 px wide banner with 12 dp equal to 36 px hides at −336 px, fully past the
        // left edge; 0 places it at its laid-out spot.
        val toValue = if (show) {
            0f
        } else {
            -(getViewBinding().liveRoomCommonLayout.vReceivedGift.width + ScreenUtils.dpToPx(12f)).toFloat()
        }
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(giftView, "translationX", toValue)
        // Each slide takes 300 ms. endAction, when present, runs after the slide finishes.
        animator.duration = 300L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAction?.run()
            }
        })
        animator.start()
    }

    fun showComplainDialog(type: Int, id: String) {
        val context = requireContext()
        val dialog = ListSelectDialog<ComplainCategory>()
        dialog.adapter = ComplainAdapter(requireContext())
        dialog.title = context.getString(R.string.complaint)
        dialog.startText = getString(io.rong.callkit.R.string.cancel)
        dialog.endText = getString(R.string.submit)
        dialog.startClickCallback = { listDialog -> listDialog.dismiss() }
        // Submitting does nothing unless the adapter is a SingleChoiceAdapter. The selected
        // reason, the target id and type go to the server, and AccusationAction handles the
        // success.
        dialog.endClickCallback = { listDialog: ListSelectDialog<ComplainCategory>, adapter: BaseListAdapter<*> ->
            if (adapter is SingleChoiceAdapter<*>) {
                val category = adapter.selectedItem as ComplainCategory
                presenter.complain(
                    id,
                    category,
                    type,
                    CompletableResultObserver(AccusationAction(LiveRoomOwner(this, id), listDialog), Consumer { it.printStackTrace() })
                )
            }
        }
        dialog.loader = { page: Int, size: Int, onResult: Consumer<List<ComplainCategory>> ->
            ReportReasonLambda(page, size, onResult)
        }
        dialog.show(childFragmentManager, "LIVE_COMPLAIN")
    }

    fun showMemberDialog(id: String, roomId: String) {
        // The member is fetched from the server before the dialog opens. Failures are only
        // printed, so no dialog appears.
        presenter.getMemberInfo(roomId, id, ResultObserver<RoomMember>({ member: RoomMember ->
            val currentUserId = LoginContext.instance.userId
            // The managers' map holds the owner and the managers (roleTag 2, also when one is added
            // in the room); isManager is true for the owner's roleTag 1 alone.
            val isManager = managerVM.isMember(currentUserId)

            val user = member.apply {
                // userId is overwritten with the requested id. For the current user,
                // setIsFriend(1) is applied before the dialog is opened.
                userId = id
                if (userId == LoginContext.instance.userId) {
                    setIsFriend(1)
                }
            }
            openMemberDialog(user, isManager)
        }, { it.printStackTrace() }))
    }

    private fun openMemberDialog(user: RoomMember, isManager: Boolean) {
        // isOwner comes from the room info's roleTag and is false while liveRoomInfo is null.
        val isOwner = liveRoomInfo?.roleTag == 1
        val dialog = MemberDialog()
        dialog.user = user
        dialog.isManager = isManager
        dialog.isOwner = isOwner
        dialog.onComplainClick = { showComplainDialog(1, user.userId) }
        // Each action gets its own helper object, built from this fragment, roomId and the shown
        // member.
        dialog.onManageClick = ManageUserSelectedLambda(MemberActionContext(this, roomId, user))
        dialog.onMicDown = MicDownHandler(MemberActionContext(this, roomId, user))
        dialog.onActionClick = AddFriendDialogFunction(RoomMemberOwner(this, roomId), user)
        dialog.onMicAction = InviteMemberFunction(RoomMemberOwner(this, roomId))
        dialog.onMicStatusChange = MicApplyLambda(MemberActionContext(this, roomId, user))
        dialog.show(childFragmentManager, "LIVE_MEMBER")
    }

    /**
     * This undoes the globals set in initView: the room id, the seat listener, the message
     * callbacks, the speech state machine and the send listener. It also posts seat status 2.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        GlobalContact.LIVE_ROOM_ID = ""
        MicSeatManager.seatStatus.postValue(2)
        MicSeatManager.listener = null
        MessageCallbacks.stringListener = null
        MessageCallbacks.toastListener = null
        // Stops the state machine created in initView; the next initView creates a new one.
        micSM.quitNow()
        RongIM.getInstance().setSendMessageListener(null)
        Timber.d("onDestroyView: %s", this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("requestCode:$requestCode resultCode:$resultCode data:$data")
        // Every activity result is passed to the Weibo API, whatever its requestCode.
        getWBAPI().doResultIntent(data, wbShareCallback)
        Timber.e("BaseLiveRoomFragment&onActivityResult")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyEvent(event: WsRoomDestroyMessage) {
        if (roomId == event.targetId) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissOnlineDialog(event: UniversalEvent) {
        // Only type 53 with a non-empty msg is handled. msg becomes the add-friend dialog's roomId
        // after the online member dialog is closed.
        if (event.type == 53) {
            if (!event.msg.isNullOrEmpty()) {
                liveRoomMemberListDialog.dismiss()
                val dialog = AddFriendDialog()
                dialog.roomId = event.msg
                dialog.cancelSubject = Consumer { friendDialog: BaseDialog -> friendDialog.dismiss() }
                dialog.sendCallback = TriConsumer { friendDialog: BaseDialog, userId: String, message: String ->
                    presenter.addSubscription(
                        UserRepository.INSTANCE.applyFriend(userId, message)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ friendDialog.dismiss() }, { it.printStackTrace() })
                    )
                }
                dialog.show(childFragmentManager, "LIVE_ADD_FRIEND")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOfflineEvent(event: WsLiveOfflineMessage) {
        Timber.d("onLiveOfflineEvent:$event")
        // Clears the online flag, redraws the seats empty of overlays, closes the notice, calls
        // the hook and empties the ranking.
        liveRoomInfo?.online = 0
        updateMicroSeats(0)
        liveRoomDialog?.dismiss()
        onLiveStatusChanged(false)

        getViewBinding().liveRoomCommonLayout.vTopRank.setItems(null)
        baseVM.online.postValue(false)

        // Status 3 becomes 4 and status 5 becomes 2; any other status is left unchanged.
        val oldStatus = MicSeatManager.seatStatus.value
        if (oldStatus == 3) {
            MicSeatManager.seatStatus.postValue(4)
        } else if (oldStatus == 5) {
            MicSeatManager.seatStatus.postValue(2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOnlineEvent(event: WsLiveOnlineMessage) {
        // Sets the online flag before redrawing, so the seat overlay loop runs. The stream comes
        // from the event, with onMicro false.
        liveRoomInfo?.online = 1
        updateMicroSeats(1)

        onLiveStreamReady(event.downStreamUrl, event.liveRecordId, false)
        baseVM.online.postValue(true)
    }

    // 直播间信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomInfoChange(event: WsRoomInfoChangeMessage) {
        // Events for other rooms are ignored.
        if (roomId == event.targetId) {
            liveRoomInfo?.also {
                // Compares against the old name before it is overwritten. A name-change chat
                // notice is posted only when the name differs.
                if (it.name != event.name) {
                    val message = NameChangeMessage()
                    message.newName = event.name

                    MessageBatcher.instance.onReceiveMessage(
                        Message.obtain(
                            roomId,
                            Conversation.ConversationType.CHATROOM,
                            message
                        )
                    )
                }

                it.name = event.name
                it.avatar = event.avatar
                it.background = event.background

                // Posted whenever room info is present, even when the avatar did not change.
                EventBus.getDefault().post(RoomAvatarChangeEvent(it.avatar))
            }
            // Runs even when liveRoomInfo is still null, so the title and background follow the
            // event.
            setRoomNameAndBackground(event.name, event.background)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: NewMessageEvent) {
        // Example: 3 messages with 1 for this room add 1 item. Messages with none for this room,
        // or an empty list, add nothing.
        val filtered: List<Message>? = event.messageList
            .takeIf { it.isNotEmpty() }
            ?.filter { roomId == it.targetId }
            ?.takeIf { it.isNotEmpty() }

        if (filtered != null) {
            chatAdapter?.let {
                it.addItems(filtered)
                // Scrolls to the newest item after appending.
                getViewBinding().liveRoomCommonLayout.rclChatList.scrollToPosition(it.itemCount - 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOwnerChangeMessage(event: WsOwnerChangeMessage) {
        Timber.d("onOwnerChangeMessage:$event")

        val context = requireContext()
        // The dialog cannot be cancelled and has no cancel button. Confirming finishes the
        // activity.
        val params = CenterMessageDialog.Params().apply {
            cancelable = false
            showCancel = false
            showTitle = false
            message = "主播已更换，请退出房间重进"
            bufferType = TextView.BufferType.NORMAL
            layoutId = R.layout.dialog_message_center
            titleId = io.rong.callkit.R.id.tv_Title
            cancelId = io.rong.callkit.R.id.tv_Cancel
            confirmId = io.rong.callkit.R.id.tv_Confirm
            messageId = R.id.message

            confirmListener = View.OnClickListener { requireActivity().finish() }
        }
        val dialog = CenterMessageDialog()
        // Default button texts are filled in only when the params leave them empty.
        if (TextUtils.isEmpty(params.cancelText)) {
            params.cancelText = context.getString(BaseR.string.cancel)
        }
        if (TextUtils.isEmpty(params.confirmText)) {
            params.confirmText = context.getString(BaseR.string.confirm)
        }
        dialog.params = params
        dialog.show(childFragmentManager, "LIVE_OWNER_CHANGE")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGift(event: GiftEvent) {
        // Only the owner reports analytics, using the sender, name, price and count of the gift.
        if (baseVM.isOwner.value == true) {
            val params = AnalyticsUtil.buildAnchorParams(
                liveRoomInfo?.ownerUser?.userId,
                liveRoomInfo?.name,
                6
            )
            params["Um_UserID"] = event.gift.userId
            params["Um_GiftID"] = event.gift.giftName
            params["Um_GiftValue"] = event.gift.giftPrice.toString()
            params["Um_GiftNum"] = event.gift.giftCount.toString()
            AnalyticsUtil.reportMapEvent(this.context, params, "Um_Key_Gift")
        }

        // Gifts arriving while the banner is shown are not displayed. Timeline: a 300 ms slide in,
        // a 2000 ms wait, then the slide out starts, and 1000 ms later the banner is hidden and
        // the flag reset.
        if (!firstGiftShown) {
            firstGiftShown = true
            getViewBinding().liveRoomCommonLayout.let {
                it.ivGiftPlay.visibility = View.VISIBLE
                it.vReceivedGift.visibility = View.VISIBLE
                it.vReceivedGift.setData(event.gift)
                playGiftAnimation(true, Action {
                    // 3秒后隐藏/移除该View
                    delayAction({
                        // isAdded is checked before touching views in delayed actions, since the
                        // fragment may have been detached by then.
                        if (isAdded) {
                            playGiftAnimation(false, Action {
                                it.ivGiftPlay.visibility = View.GONE
                            })
                            delayAction({
                                if (isAdded) {
                                    it.vReceivedGift.visibility = View.INVISIBLE
                                    firstGiftShown = false
                                }
                            }, 1000L, AndroidSchedulers.mainThread())
                        }
                    }, 2000L, AndroidSchedulers.mainThread())
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(event: SubscribeEvent) {
        Timber.d("onSubscribeEvent: $event")
        // A subscription event hides the subscribe button, whichever room it came from.
        getViewBinding().liveRoomCommonLayout.liveRoomSubscribe.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnSubscribeEvent(event: UnSubscribeEvent) {
        Timber.d("onUnSubscribeEvent:$event")
        getViewBinding().liveRoomCommonLayout.liveRoomSubscribe.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTotalGoldCoinEvent(event: WsTotalGoldCoinMessage) {
        liveRoomInfo?.also {
            // The event field name totalGlodCoin is used as declared.
            it.totalGoldCoin = event.totalGlodCoin
        }
        updateGoldCoinText()

        // reload at most once per second
        val now = System.currentTimeMillis()
        // Example: a reload at 10 000 ms and an event at 10 600 ms skip the reload; at 11 000 ms
        // it reloads. The first event always reloads.
        if (lastGoldCoinRefreshTime == 0L || now - lastGoldCoinRefreshTime >= 1_000L) {
            presenter.loadRoomMembers(roomId)
            lastGoldCoinRefreshTime = now
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTotalMemberCountMessage(event: WsRoomMemberCountMessage) {
        if (event.targetId == roomId) {
            // Member-count events for other rooms are ignored.
            getViewBinding().liveRoomCommonLayout.tvOnlineMemberCount.text = event.totalCount.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are fetched before initView, because initView's callbacks and observers
        // read them.
        managerVM = ViewModelProvider(requireActivity()).get(ManagerViewModel::class.java)
        baseVM = ViewModelProvider(requireActivity()).get(RoomStateViewModel::class.java)
        initView()
    }

    open fun initChatList() {
        // The adapter is created once per fragment instance; the list setup runs once per view.
        if (getViewBinding().liveRoomCommonLayout.rclChatList.adapter == null) {
            // Keeps an existing adapter so chat items survive the view being recreated.
            chatAdapter = chatAdapter ?: ChatMessageAdapter(context)
            getViewBinding().liveRoomCommonLayout.rclChatList.isVerticalFadingEdgeEnabled = true
            getViewBinding().liveRoomCommonLayout.rclChatList.setFadingEdgeLength(100)
            getViewBinding().liveRoomCommonLayout.rclChatList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The decoration is added only when none is present, which avoids stacking spacing.
            if (getViewBinding().liveRoomCommonLayout.rclChatList.itemDecorationCount == 0) {
                getViewBinding().liveRoomCommonLayout.rclChatList.addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Adds 4 dp below each chat item.
                            outRect.bottom = ScreenUtils.dpToPx(4f)
                        }
                    }
                )
            }
            // Sets an empty item-click listener.
            getViewBinding().liveRoomCommonLayout.rclChatList.setOnItemClickListener { _, _ -> }
            getViewBinding().liveRoomCommonLayout.rclChatList.adapter = chatAdapter
        }
    }

    override fun leaveRoom(roomId: String) {
        // The fragment is popped only after the server confirms the quit. Failures are only
        // printed.
        presenter.quitChatRoom(roomId, CompletableResultObserver({ pop() }, { it.printStackTrace() }))
    }

    override fun addManager(targetId: String) {
        // No observer is passed, so the result is not handled here.
        presenter.addManager(roomId, targetId)
    }

    override fun removeManager(targetId: String) {
        // Success does nothing and failures are only printed.
        presenter.removeManager(roomId, targetId, CompletableResultObserver({ }, { it.printStackTrace() }))
    }

    override fun banUser(userId: String) {
        // Opens the mute/kick/manager menu for that member.
        val member = RoomMember().also { it.userId = userId }
        // A RoomMember holding only userId is built for the menu.
        ManageUserSelectedLambda(MemberActionContext(this, roomId, member)).invoke(member)
    }

    /**
     * Static accessor for the lambdas of this class.
     */
    companion object {
        @JvmStatic
        fun getPresenter(fragment: BaseLiveRoomFragment<*>): LiveRoomPresenter<*> = fragment.presenter

        @JvmStatic
        fun getMicStateMachine(fragment: BaseLiveRoomFragment<*>): SpeechStateMachine = fragment.micSM
    }
}
