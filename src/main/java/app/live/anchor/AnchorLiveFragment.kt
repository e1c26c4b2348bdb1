package app.live.anchor

import ai.obneren.live.voice.core.Role
import ai.obneren.live.voice.core.UserVolume
import ai.obneren.live.voice.core.VoiceRoomListener
import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.network.repository.Result
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.LiveRoomBottomBarAnchorBinding
import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.modal.live.LiveOnlineResult
import ai.obneren.yogo.ui.bean.LiveMediaItem
import ai.obneren.yogo.ui.bean.LiveOfflineResult
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.liveroom.MainBottomBar
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent
import ai.obneren.yogo.ui.profile.ImageCropFragment
import ai.obneren.yogo.view.live.media.SoundEffectList
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.GlobalContact
import androidx.fragment.app.UniversalEvent
import app.core.LoginContext
import app.chat.util.AnalyticsUtil
import app.common.TextUtil
import app.api.RequestSigner
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.data.media.MediaLoader
import app.dialog.CoverConfirmDialog
import app.chooser.ImageSourcePicker
import app.dialog.ListDialogBuilder
import app.dialog.LiveRecordOverviewDialog
import app.chooser.NameEditDialog
import app.chooser.NoticeDialog
import app.event.Placeholder
import app.event.TextHolder
import app.live.background.MediaSelectedDialog
import app.live.manager.ManagerListView
import live.message.MessageCallbacks
import app.live.manage.member.BaseLiveRoomFragment
import app.live.manage.member.RoomStateViewModel
import app.live.seat.MicSeatReporter
import app.media.CachePaths
import app.base.BasePresenter
import app.settings.item.CallbackObserver
import app.settings.item.ConsumerObserver
import app.voice.room.VoiceRoomHelper
import io.rong.message.VoiceMessage
import java.io.File
import app.common.AppUtils
import lib.ext.Results
import lib.widget.dialog.BaseDialog
import app.http.ResultTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.XXPermissions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import timber.log.Timber

class AnchorLiveFragment : BaseLiveRoomFragment(), LiveRoomFragment, VoiceRoomListener {

    /**
     * Static accessors let Java-side callers reach the fragment's members.
     */
    companion object {
        @JvmField
        var flag = false

        @JvmStatic
        fun roomStateViewModelOf(fragment: AnchorLiveFragment): RoomStateViewModel {
            return fragment.roomStateViewModel()
        }

        @JvmStatic
        fun dispatchActionResult(fragment: AnchorLiveFragment, code: Int, message: String?) {
            fragment.onActionResult(code, message)
        }

        @JvmStatic
        fun bottomBarOf(fragment: AnchorLiveFragment): MainBottomBar {
            return fragment.getBottomBar()
        }

        @JvmStatic
        fun presenterOf(fragment: AnchorLiveFragment): LiveRoomPresenter {
            return fragment.presenter as LiveRoomPresenter
        }

        @JvmStatic
        fun roomInfoOf(fragment: AnchorLiveFragment): LiveRoomInfo? {
            return fragment.roomInfo
        }

        @JvmStatic
        fun showBackgroundDialog(fragment: AnchorLiveFragment) {
            // fails early when the fragment is detached
            fragment.requireContext()
            val roomId = fragment.currentRoomId()
            val background = fragment.roomInfo?.background
            val dialog = MediaSelectedDialog()
            // The dialog's category is the current room id, and the current background is
            // preselected.
            dialog.categoryId = roomId
            dialog.selectedUrl = background
            dialog.itemSelectedListener = BackgroundSelectCallback
            dialog.show(fragment.childFragmentManager, "LIVE_BG_DLG")
        }

        @JvmStatic
        fun openCoverChooser(fragment: AnchorLiveFragment) {
            fragment.showCoverChooser()
        }

        @JvmStatic
        fun showNameDialog(fragment: AnchorLiveFragment) {
            val oldName = fragment.roomInfo?.name
            val saveCallback = NameSaveCallback(fragment)
            val dialog = NameEditDialog()
            dialog.name = oldName
            dialog.cancelCallback = NameCancelCallback
            dialog.saveCallback = saveCallback
            dialog.show(fragment.childFragmentManager, "LIVE_NAME")
        }

        @JvmStatic
        fun showNoticeDialog(fragment: AnchorLiveFragment) {
            // fails early when the fragment is detached
            fragment.requireContext()
            val notice = fragment.roomInfo?.notice
            val saveCallback = NoticeSaveCallback(fragment)
            val dialog = NoticeDialog()
            dialog.notice = notice
            dialog.saveCallback = saveCallback
            dialog.cancelCallback = NoticeCancelCallback
            dialog.show(fragment.childFragmentManager, "LIVE_NOTICE")
        }

        @JvmStatic
        fun openShare(fragment: AnchorLiveFragment) {
            fragment.showShare()
        }

        @JvmStatic
        fun showManagerListDialog(fragment: AnchorLiveFragment) {
            val context = fragment.requireContext()
            val builder = ListDialogBuilder(context)
            builder.setTitle(2131821014)
            builder.addAction(2131821020, 2131624033)
            val managerList = ManagerListView(fragment.requireContext())
            managerList.onItemClickListener = ManagerItemClickListener(fragment)
            builder.setContentView(managerList)
            builder.setOnActionClickListener(ManagerActionClickListener(fragment))
            builder.dialog.show(fragment.childFragmentManager, "LIVE_MANAGER_LIST")
        }

        @JvmStatic
        fun openTextInput(fragment: AnchorLiveFragment) {
            fragment.showTextInput()
        }

        @JvmStatic
        fun openAudioInput(fragment: AnchorLiveFragment) {
            fragment.showAudioInput()
        }

        /**
         * which 0 ends the broadcast: it clears the sound-effect selection with -1, restores the
         * bar and sends the signed offline request, whose result goes to liveOfflineObserver.
         * which 1 asks for RECORD_AUDIO.
         */
        @JvmStatic
        fun onMicActionSelected(fragment: AnchorLiveFragment, which: Int) {
            when (which) {
                0 -> {
                    fragment.soundEffectLayout.adapter.select(-1)
                    fragment.getBottomBar().showBar(fragment.childBottomBar.id, OfflineBarCallback)
                    val roomPresenter: BasePresenter = fragment.presenter as LiveRoomPresenter
                    val roomId = fragment.currentRoomId()
                    val liveRecordId = fragment.joinRoomResult().liveRecordId
                    val repository = ChatRoomRepository.getInstance()
                    val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
                    map.put("chatLiveRecordId", liveRecordId.toString())
                    val service = repository.service
                    RequestSigner.instance.sign(map)
                    val offline: Maybe<Result<LiveOfflineResult>> = service.liveOffline(map)
                    roomPresenter.addSubscription(
                        offline.compose(ResultTransformer()).toObservable(),
                        (roomPresenter.getView() as LiveRoomFragment).liveOfflineObserver()
                    )
                }
                1 -> {
                    val request = XXPermissions.with(fragment.requireContext())
                    request.permission("android.permission.RECORD_AUDIO")
                    request.request(RecordPermissionCallback(fragment))
                }
            }
        }
    }

    /**
     * Lateinit: any access before initViews assigns these throws
     * UninitializedPropertyAccessException, so initViews must run before anything touches the
     * bottom bar.
     */
    lateinit var bottomBarBinding: LiveRoomBottomBarAnchorBinding
    lateinit var childBottomBar: View
    lateinit var soundEffectLayout: SoundEffectList

    @JvmField
    val handler = Handler()

    // Sends the live status report every 20 seconds and reschedules itself.
    @JvmField
    val heartbeatRunnable: Runnable = object : Runnable {
        override fun run() {
            if (presenter != null) {
                val roomPresenter: BasePresenter = presenter as LiveRoomPresenter
                val roomId = currentRoomId()
                val liveRecordId = joinRoomResult().liveRecordId
                val onResult = CallbackObserver(Action { }, io.reactivex.functions.Consumer<Throwable> { })
                val repository = ChatRoomRepository.getInstance()
                val map = ArrayMap<String, String>()
                map["type"] = 1.toString()
                map["chatRoomId"] = roomId
                map["chatLiveRecordId"] = liveRecordId.toString()
                val service = repository.service
                // Signed only after every key (type, chatRoomId, chatLiveRecordId) is in the map.
                RequestSigner.instance.sign(map)
                roomPresenter.addSubscription(
                    service.liveHeartbeat(map).flatMapCompletable(Function<BaseApiResponse, Completable>(BaseApiResponse::toCompletable)),
                    onResult
                )
                handler.postDelayed(this, 20000L)
            }
        }
    }

    @JvmField
    val voicePlayer = MediaLoader<LiveMediaItem>()

    @JvmField
    val soundEffectPlayer = MediaLoader<LiveMediaItem>()

    /**
     * Handles a successful offline response by resetting the room and mic state to offline,
     * leaving the voice room and showing the session overview.
     */
    override fun liveOfflineObserver(): DisposableObserver<LiveOfflineResult> {
        return ConsumerObserver(object : Consumer<LiveOfflineResult> {
            override fun accept(result: LiveOfflineResult) {
                GlobalContact.LIVE_MY_MIC_ON = false
                GlobalContact.LIVE_APPLY_MODE = 0
                // The old id is read before it is overwritten with -1, because the voice-room
                // leave action below still needs it.
                val liveRecordId = joinRoomResult().liveRecordId
                joinRoomResult().liveRecordId = -1
                roomInfoOf(this@AnchorLiveFragment)?.online = 0
                updateOnlineButtonText()
                updateOnlineControls()
                // The volume listener is detached before leaving, so no speaking-state updates
                // arrive while offline.
                Results.ignore(VoiceRoomHelper.setListener(null))
                val roomPresenter: BasePresenter = presenter as LiveRoomPresenter
                roomPresenter.addSubscription(
                    VoiceRoomHelper.leave().subscribe(
                        OfflineVoiceLeftAction(this, liveRecordId),
                        io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                    )
                )
                roomStateViewModel().micOn.postValue(false)
                roomStateViewModel().micMuted.postValue(false)
                // Skipped when the fragment is detached, since the dialog needs a live child
                // fragment manager.
                if (context != null) {
                    val options = LiveRecordOverviewDialog.Options()
                    options.result = result
                    options.callback = RecordOverviewCallback
                    val dialog = LiveRecordOverviewDialog()
                    dialog.options = options
                    dialog.show(childFragmentManager, "LIVE_RECORD_OVERVIEW")
                }
            }
        }, Consumer<Throwable> { e -> Timber.e(e, "LiveOffline failed") })
    }

    /**
     * Shows the apply dot and logs the applicant's user id together with the owner and room name.
     */
    override fun onUserMicApply(event: WsUserMicApplyMessage) {
        bottomBarBinding.micApplyDot.visibility = View.VISIBLE
        val ownerId = roomInfo?.ownerUser?.userId
        val params = AnalyticsUtil.buildParams(ownerId, roomInfo?.name, 3)
        val userId = event.userInfo.userId
        params["Um_UserID"] = userId
        AnalyticsUtil.onEvent(context, params, "Um_Key_AuApplyCall")
    }

    override fun createPresenter(): BasePresenter {
        return LiveRoomPresenter()
    }

    override fun initBackButton() {
        AppUtils.onClick(
            getViewBinding().liveRoomCommonLayout.liveRoomBackIcon,
            View.OnClickListener { onBackPressedSupport() })
    }

    /**
     * 24577 reads the image path from the returned intent. 24578 crops the fixed camera cache path
     * only on -1 (RESULT_OK). Any failure or cancel reopens the cover chooser so the user can
     * choose again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 24577) {
            val path = AppUtils.getImagePath(requireContext(), data)
            if (!TextUtil.isEmpty(path)) {
                start(ImageCropFragment.newInstance(path))
            } else {
                showCoverChooser()
            }
        } else if (requestCode == 24578) {
            if (resultCode == -1) {
                start(ImageCropFragment.newInstance(CachePaths.cameraImagePath))
            } else {
                showCoverChooser()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyDotClear(message: UniversalEvent) {
        // Only events of type 54 clear the apply dot. Other UniversalEvent types are ignored here.
        if (message.type == 54) {
            bottomBarBinding.micApplyDot.visibility = View.GONE
        }
    }

    /**
     * While online (online == 1), back only triggers the online toggle button and the press is
     * always consumed. Otherwise leaveRoom is requested, which pops on completion, and the default
     * back handling runs right away.
     */
    override fun onBackPressedSupport(): Boolean {
        val info = roomInfo
        var handled = true
        if (info != null && info.online == 1) {
            bottomBarBinding.tvAnchorOnline.performClick()
        } else {
            (presenter as LiveRoomPresenter).leaveRoom(
                currentRoomId(),
                CallbackObserver(Action { pop(true) }, io.reactivex.functions.Consumer<Throwable> { })
            )
            handled = super.onBackPressedSupport()
        }
        return handled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCropCancelEvent(event: Placeholder) {
        showCoverChooser()
    }

    /**
     * The cropped file is uploaded as the room image, and the cover chooser is reopened when the
     * upload completes. Upload errors are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCropEvent(event: TextHolder) {
        val roomPresenter: BasePresenter = presenter as LiveRoomPresenter
        val roomId = currentRoomId()
        val imageFile = File(event.value)
        val onResult = CallbackObserver(
            Action { openCoverChooser(this@AnchorLiveFragment) },
            io.reactivex.functions.Consumer<Throwable> { }
        )
        roomPresenter.addSubscription(
            ChatRoomRepository.getInstance().updateRoom(roomId, imageFile, 2, null, null, null),
            onResult
        )
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyMessage(message: UniversalEvent) {
        // Only type 55 runs the back logic, so a live anchor goes through the online toggle path
        // instead of leaving directly.
        if (message.type == 55) {
            onBackPressedSupport()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A user counts as speaking only above 20: volume 21 lights the seat, 20 does not.
     */
    override fun onUserVoiceVolume(volumeList: List<UserVolume>, paramIndex: Int) {
        for (volume in volumeList) {
            val microSeatView = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
            microSeatView.setSpeakingState(volume.volume > 20, volume.userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.onClick(bottomBarBinding.ivShowSoundEffectLayout, ShowSoundEffectClickListener(this))
    }

    override fun initViews() {
        val microSeatView = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
        microSeatView.setOnOnlineClickListener(OnlineUserClickListener(this))
        // Inflated against the bottom bar without attaching, then registered with addBar and shown
        // by id. The id is set before showBar uses it.
        val view = layoutInflater.inflate(R.layout.live_room_bottom_bar_anchor, getBottomBar(), false)
        childBottomBar = view
        bottomBarBinding = LiveRoomBottomBarAnchorBinding.bind(view)
        childBottomBar.id = R.id.liveRoomAnchorBottomBar
        getBottomBar().addBar(childBottomBar)
        getBottomBar().showBar(childBottomBar.id, AnchorBarCallback)
        soundEffectLayout = SoundEffectList(requireContext())
        soundEffectLayout.id = 2131296280
        // The sound-effect list is added to the bottom bar but starts hidden.
        getBottomBar().addBar(soundEffectLayout)
        soundEffectLayout.visibility = View.GONE
        soundEffectLayout.setOnCancelListener(SoundEffectCancelListener(this))
        soundEffectLayout.setOnItemSelectListener(SoundEffectSelectListener(this))
        soundEffectPlayer.listener = SoundEffectPlayListener(this)
        soundEffectLayout.setLoadAction(SoundEffectLoadAction(this))
        val liveRoomSetting = getViewBinding().liveRoomCommonLayout.liveRoomSetting
        liveRoomSetting.visibility = View.VISIBLE
        AppUtils.onClick(getViewBinding().liveRoomCommonLayout.liveRoomSetting, SettingClickListener(this))
        roomStateViewModel().micMuted.observe(this, MicMutedObserver(this))
        AppUtils.onClick(bottomBarBinding.ivLiveMicSwitch, MicSwitchClickListener(this))
        AppUtils.onClick(bottomBarBinding.ivShowTextMessageDlg, TextMessageClickListener(0, this))
        AppUtils.onClick(bottomBarBinding.ivShowTextMessageBtn, TextMessageClickListener(1, this))
        AppUtils.onClick(bottomBarBinding.ivShowAudioMessageDlg, AudioMessageClickListener(this))
        AppUtils.onClick(bottomBarBinding.tvMicroSeatManager, MicroSeatManagerClickListener(this))
        val liveRoomShare = getViewBinding().liveRoomCommonLayout.liveRoomShare
        liveRoomShare.visibility = View.VISIBLE
        AppUtils.onClick(liveRoomShare, ShareClickListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        // Each incoming voice message is played through voicePlayer. The subscription belongs to
        // the presenter, so it ends with it.
        MessageCallbacks.voiceListener = object : (VoiceMessage) -> Unit {
            override fun invoke(message: VoiceMessage) {
                val roomPresenter: BasePresenter = presenterOf(this@AnchorLiveFragment)
                val item = LiveMediaItem()
                item.url = message.uri.toString()
                roomPresenter.addSubscription(voicePlayer.play(requireContext(), item))
                voicePlayer.listener = VoicePlayCallback
            }
        }
    }

    /**
     * Shows the current cover. Choosing opens an image-source picker whose result callback keeps
     * the confirm dialog, so it can close or reuse it.
     */
    fun showCoverChooser() {
        // fails early when the fragment is detached
        requireContext()
        val coverUrl = roomInfo?.avatar
        val chooseCallback = object : (BaseDialog) -> Unit {
            override fun invoke(dialog: BaseDialog) {
                val picker = ImageSourcePicker(this@AnchorLiveFragment.requireContext())
                picker.sourceType = 1
                picker.resultCallback = CoverPickResultCallback(this, dialog)
                picker.buildOptions().show(this@AnchorLiveFragment.childFragmentManager, "LIVE_CHOOSE")
            }
        }
        val dialog = CoverConfirmDialog()
        dialog.coverUrl = coverUrl
        dialog.chooseCallback = chooseCallback
        dialog.show(childFragmentManager, "LIVE_COVER")
    }

    /**
     * A null roomInfo or online counts as 0. Values other than 0 and 1 leave every control as it
     * is.
     */
    fun updateOnlineControls() {
        val online = roomInfo?.online ?: 0
        when (online) {
            0 -> {
                bottomBarBinding.ivShowAudioMessageDlg.visibility = View.VISIBLE
                bottomBarBinding.ivShowTextMessageDlg.visibility = View.VISIBLE
                bottomBarBinding.ivShowSoundEffectLayout.visibility = View.GONE
                bottomBarBinding.ivLiveMicSwitch.visibility = View.GONE
                bottomBarBinding.tvAnchorOnline.visibility = View.GONE
                bottomBarBinding.micApplyDot.visibility = View.GONE
                bottomBarBinding.tvMicroSeatManager.visibility = View.GONE
                bottomBarBinding.ivShowTextMessageBtn.visibility = View.GONE
            }
            // micApplyDot is not touched here, so a pending-apply dot stays visible after going
            // online.
            1 -> {
                bottomBarBinding.ivShowAudioMessageDlg.visibility = View.GONE
                bottomBarBinding.ivShowTextMessageDlg.visibility = View.GONE
                bottomBarBinding.ivShowSoundEffectLayout.visibility = View.VISIBLE
                bottomBarBinding.ivLiveMicSwitch.visibility = View.VISIBLE
                bottomBarBinding.tvAnchorOnline.visibility = View.VISIBLE
                bottomBarBinding.tvMicroSeatManager.visibility = View.VISIBLE
                bottomBarBinding.ivShowTextMessageBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * As with the controls, only 0 and 1 set a label. Any other value keeps the current text.
     */
    fun updateOnlineButtonText() {
        val online = roomInfo?.online ?: 0
        when (online) {
            0 -> bottomBarBinding.tvAnchorOnline.text = "\u4e0a\u64ad"
            1 -> bottomBarBinding.tvAnchorOnline.text = "\u4e0b\u64ad"
        }
    }

    /**
     * The new record id is stored first, because the voice-room join below reads it from
     * joinRoomResult(). The first heartbeat fires 20000 ms after going online.
     */
    override fun liveOnlineObserver(): DisposableObserver<LiveOnlineResult> {
        return ConsumerObserver(Consumer<LiveOnlineResult> { result ->
            joinRoomResult().liveRecordId = result.chatLiveRecordId
            roomInfoOf(this)?.online = 1
            updateOnlineButtonText()
            updateOnlineControls()
            handler.postDelayed(heartbeatRunnable, 20000L)
            // The listener is registered before joining, so volume callbacks from the start of the
            // session are not missed.
            Results.ignore(VoiceRoomHelper.setListener(this))
            Timber.d("start upstream: %s", result.upStreamUrl)
            val roomPresenter: BasePresenter = presenter as LiveRoomPresenter
            val context = requireContext()
            val liveRecordId = joinRoomResult().liveRecordId.toString()
            val userId = LoginContext.instance.userId
            roomPresenter.addSubscription(
                VoiceRoomHelper.join(context, liveRecordId, userId, Role.ANCHOR).subscribe(
                    Action { },
                    io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                )
            )
            Timber.e("onLiveOnline")
            roomStateViewModel().micOn.postValue(true)
            GlobalContact.LIVE_MY_MIC_ON = true
            val ownerId = roomInfo?.ownerUser?.userId
            AnalyticsUtil.onEvent(
                getContext(),
                AnalyticsUtil.buildParams(ownerId, roomInfo?.name, 1),
                "Um_Key_StartLive"
            )
        }, Consumer<Throwable> { e -> Timber.e(e, "LiveOnline failed") })
    }

    /**
     * The online toggle's click listener is attached only once room info is loaded, so the button
     * does nothing before then.
     */
    override fun onRoomInfoLoaded(roomInfo: LiveRoomInfo) {
        updateOnlineControls()
        updateOnlineButtonText()
        AppUtils.onClick(bottomBarBinding.tvAnchorOnline, OnlineButtonClickListener(this))
    }

    /**
     * Runs when the room is already live on entry. It restarts the heartbeat and voice-room join
     * without a new online request, reports the seat and unmutes.
     */
    override fun onRoomJoined(roomId: String?, status: Int?, online: Boolean) {
        if (online) {
            handler.postDelayed(heartbeatRunnable, 20000L)
            GlobalContact.LIVE_MY_MIC_ON = true
            Results.ignore(VoiceRoomHelper.setListener(this))
            val roomPresenter: BasePresenter = presenter as LiveRoomPresenter
            val context = requireContext()
            val liveRecordId = joinRoomResult().liveRecordId.toString()
            val userId = LoginContext.instance.userId
            roomPresenter.addSubscription(
                VoiceRoomHelper.join(context, liveRecordId, userId, Role.ANCHOR).subscribe(
                    Action { },
                    io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                )
            )
            MicSeatReporter.instance.report(currentRoomId(), true, 1)
            roomStateViewModel().micMuted.postValue(false)
            Timber.e("onOnline")
        }
    }

    /**
     * For a non-zero action the user's id must also be non-null. For action 0 only the user must
     * be non-null.
     */
    override fun onMicroSeatAction(action: Int, user: User?, roomId: String) {
        if (action != 0) {
            if (user?.userId != null) {
                kickOffSeat(user.userId, roomId)
            }
        } else if (user != null) {
            kickOffSeat(user.userId, roomId)
        }
    }

    override fun onAnchorEnter(userId: String) {
    }

    override fun onAnchorLeave(userId: String) {
    }
}
