/*
 * Runs the host side of a live voice room: it builds the host bottom bar and the sound effect bar,
 * switches the room between offline and online, and keeps a heartbeat going while online. Going
 * online arrives through liveOnlineObserver or onLiveStreamReady, which post the 20-second
 * heartbeat on the shared handler, register this fragment as voice room listener and join the
 * voice room as ANCHOR. liveOfflineObserver undoes this: it removes the heartbeat, sets
 * liveRecordId to -1 and leaves the voice room. The online flag (0 or 1) in liveRoomInfo decides
 * which bottom bar controls are shown and which label the toggle carries. Methods that touch
 * bottomBarBinding, childBottomBar or soundEffectLayout throw until setupLiveRoomViews has
 * assigned these lateinit fields.
 */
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
import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.ui.liveroom.MainBottomBar
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent
import ai.obneren.yogo.ui.profile.ImageCropFragment
import ai.obneren.yogo.view.live.media.SoundEffectList
import android.app.Activity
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
import android.text.TextUtils
import app.api.HttpClientManager
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.data.media.MediaLoader
import app.chooser.LiveRoomCoverDialog
import app.chooser.ImageSourcePicker
import app.chooser.CommonListDialogBuilder
import app.chooser.LiveOfflineDialog
import app.chooser.NameEditDialog
import app.chooser.NoticeDialog
import app.event.Placeholder
import app.event.TextHolder
import app.live.media.LiveMediaDialog
import app.live.complain.RoomMemberAdapter
import live.message.MessageCallbacks
import app.live.manage.member.BaseLiveRoomFragment
import app.live.manage.member.RoomStateViewModel
import app.liveroom.mic.MicSeatManager
import app.media.CachePaths
import app.base.BasePresenter
import app.settings.item.CallbackObserver
import app.settings.item.ConsumerObserver
import app.voice.VoiceRoomServiceHolder
import io.rong.message.VoiceMessage
import java.io.File
import app.common.AppUtils
import app.util.subscribeLogged
import app.ui.dialog.BaseDialogFragment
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

class AnchorLiveFragment : BaseLiveRoomFragment<AnchorLivePresenter>(), AnchorLiveView, VoiceRoomListener {

    companion object {
        @JvmField
        var sCached = false

        @JvmStatic
        fun roomStateViewModelOf(fragment: AnchorLiveFragment): RoomStateViewModel {
            return fragment.baseVM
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
        fun presenterOf(fragment: AnchorLiveFragment): AnchorLivePresenter {
            return fragment.presenter
        }

        /**
         * Returns null until room info is loaded, which is why the observers below write the
         * online flag through a safe call.
         */
        @JvmStatic
        fun roomInfoOf(fragment: AnchorLiveFragment): LiveRoomInfo? {
            return fragment.liveRoomInfo
        }

        /**
         * Opens the media picker with the room id as its category and the current background
         * preselected. A missing liveRoomInfo passes a null selection. A picked item goes to
         * LiveMediaItemConsumer.
         */
        @JvmStatic
        fun showBackgroundDialog(fragment: AnchorLiveFragment) {
            // fails early when the fragment is detached
            fragment.requireContext()
            val roomId = fragment.roomId
            val background = fragment.liveRoomInfo?.background
            val dialog = LiveMediaDialog()
            dialog.categoryId = roomId
            dialog.selectedUrl = background
            dialog.itemSelectedListener = LiveMediaItemConsumer
            dialog.show(fragment.childFragmentManager, "LIVE_BG_DLG")
        }

        @JvmStatic
        fun openCoverChooser(fragment: AnchorLiveFragment) {
            fragment.showCoverChooser()
        }

        /**
         * Prefills the editor with the current name, which is null before room info loads. Saving
         * goes through RoomRenameCallback bound to this fragment, and cancelling goes through
         * DialogDismissConsumer.
         */
        @JvmStatic
        fun showNameDialog(fragment: AnchorLiveFragment) {
            val oldName = fragment.liveRoomInfo?.name
            val saveCallback = RoomRenameCallback(fragment)
            val dialog = NameEditDialog()
            dialog.name = oldName
            dialog.cancelSubject = DialogDismissConsumer
            dialog.saveCallback = saveCallback
            dialog.show(fragment.childFragmentManager, "LIVE_NAME")
        }

        @JvmStatic
        fun showNoticeDialog(fragment: AnchorLiveFragment) {
            // fails early when the fragment is detached
            fragment.requireContext()
            // Prefills the current notice. Confirm goes to BillboardDialogAction for this
            // fragment, and cancel goes to NoopFunction.
            val notice = fragment.liveRoomInfo?.notice
            val saveCallback = BillboardDialogAction(fragment)
            val dialog = NoticeDialog()
            dialog.notice = notice
            dialog.onConfirm = saveCallback
            dialog.onCancel = NoopFunction
            dialog.show(fragment.childFragmentManager, "LIVE_NOTICE")
        }

        @JvmStatic
        fun openShare(fragment: AnchorLiveFragment) {
            // Reuses whatever click listener the share button has by simulating a click. In
            // setupLiveRoomViews that listener is ShareClickListener.
            fragment.getViewBinding().liveRoomCommonLayout.liveRoomShare.performClick()
        }

        @JvmStatic
        fun showManagerListDialog(fragment: AnchorLiveFragment) {
            // The title and the empty-state text and icon are set before the adapter. Rows come
            // from SubscribeListFunction, and removal of a row is routed through
            // RemoveManagerConsumer.
            val context = fragment.requireContext()
            val builder = CommonListDialogBuilder<RoomMember>(context)
            builder.setTitle(R.string.live_manager_list_title)
            builder.setText(R.string.live_no_manager, R.mipmap.icon_live_manager_list_empty)
            val managerList = RoomMemberAdapter(fragment.requireContext())
            managerList.listener = RemoveManagerConsumer(fragment)
            builder.setAdapter(managerList)
            builder.setLoader(SubscribeListFunction(fragment))
            builder.dialog.show(fragment.childFragmentManager, "LIVE_MANAGER_LIST")
        }

        @JvmStatic
        fun openTextInput(fragment: AnchorLiveFragment) {
            fragment.showTextDialog()
        }

        @JvmStatic
        fun openAudioInput(fragment: AnchorLiveFragment) {
            fragment.showVoiceDialog()
        }

        @JvmStatic
        fun handleBottomBarAction(fragment: AnchorLiveFragment, which: Int) {
            // 0 takes the room offline, 1 asks for microphone permission, and any other value does
            // nothing.
            when (which) {
                0 -> {
                    // Clears the sound effect selection with -1 and brings the host bar back
                    // before the offline request is sent.
                    fragment.soundEffectLayout.adapter.setSelectedPosition(-1)
                    fragment.getBottomBar().showBar(fragment.childBottomBar.id, UnitAction)
                    val roomPresenter: BasePresenter<*> = fragment.presenter
                    val roomId = fragment.roomId
                    val liveRecordId = fragment.joinRoomResult.liveRecordId
                    val repository = ChatRoomRepository.getInstance()
                    // The request carries the room id and the current record id as strings, so a
                    // record id already reset to -1 is sent as "-1".
                    val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
                    map.put("chatLiveRecordId", liveRecordId.toString())
                    val service = repository.service
                    // signParams is called only after both keys are in the map, so it receives the
                    // complete parameter set.
                    HttpClientManager.instance.signParams(map)
                    val offline: Maybe<Result<LiveOfflineResult>> = service.liveOffline(map)
                    // The response is unwrapped by ResultTransformer and handed to the view's
                    // liveOfflineObserver, so the offline path always ends in the same observer.
                    // The presenter owns the subscription.
                    roomPresenter.addSubscription(
                        offline.compose(ResultTransformer()).toObservable(),
                        (roomPresenter.getView() as AnchorLiveView).liveOfflineObserver()
                    )
                }
                1 -> {
                    val request = XXPermissions.with(fragment.requireContext())
                    request.permission("android.permission.RECORD_AUDIO")
                    // MicPermissionCallback for this fragment receives the grant or denial.
                    request.request(MicPermissionCallback(fragment))
                }
            }
        }
    }

    /**
     * Assigned in setupLiveRoomViews, together with childBottomBar and soundEffectLayout.
     */
    lateinit var bottomBarBinding: LiveRoomBottomBarAnchorBinding
    lateinit var childBottomBar: View
    lateinit var soundEffectLayout: SoundEffectList

    /**
     * Handler() binds to the looper of the thread that constructs the fragment. Heartbeat posts
     * and removals must go through this one instance, or removeCallbacks cannot find the pending
     * runnable.
     */
    @JvmField
    val handler = Handler()

    // Sends the live status report every 20 seconds and reschedules itself.
    @JvmField
    val heartbeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // When the presenter is null, nothing is sent and nothing is rescheduled, so the
            // heartbeat chain stops by itself.
            if (presenter != null) {
                val roomPresenter: BasePresenter<*> = presenter
                // The record id is read on each tick, not when the runnable is posted. That is why
                // the offline path removes the runnable before it resets the id to -1.
                val liveRecordId = joinRoomResult.liveRecordId
                // Both success and error handlers are empty, so a failed heartbeat is silent.
                val onResult = CallbackObserver(Action { }, io.reactivex.functions.Consumer<Throwable> { })
                val repository = ChatRoomRepository.getInstance()
                val map = ArrayMap<String, String>()
                map["type"] = 1.toString()
                map["chatRoomId"] = roomId
                map["chatLiveRecordId"] = liveRecordId.toString()
                val service = repository.service
                HttpClientManager.instance.signParams(map)
                roomPresenter.addSubscription(
                    service.liveHeartbeat(map).flatMapCompletable(Function<BaseApiResponse, Completable>(BaseApiResponse::toCompletable)),
                    onResult
                )
                // Rescheduling happens right after the request is started, so the next tick does
                // not wait for the request to succeed.
                handler.postDelayed(this, 20000L)
            }
        }
    }

    /**
     * voicePlayer plays incoming voice messages, and soundEffectPlayer plays items from the sound
     * effect list.
     */
    @JvmField
    val voicePlayer = MediaLoader<LiveMediaItem>()

    @JvmField
    val soundEffectPlayer = MediaLoader<LiveMediaItem>()

    override fun liveOfflineObserver(): DisposableObserver<LiveOfflineResult> {
        return ConsumerObserver(object : Consumer<LiveOfflineResult> {
            override fun accept(result: LiveOfflineResult) {
                GlobalContact.LIVE_MY_MIC_ON = false
                GlobalContact.LIVE_APPLY_MODE = 0
                // The id is captured before it is reset to -1, so ExitRoomConsumer receives the id
                // of the record that just ended.
                val liveRecordId = joinRoomResult.liveRecordId
                // The heartbeat is removed first, which stops later ticks from sending the -1
                // record id. removeCallbacks drops every pending post of this runnable.
                handler.removeCallbacks(heartbeatRunnable)
                joinRoomResult.liveRecordId = -1
                // The flag is set to 0 before the two update calls, because both of them read it.
                roomInfoOf(this@AnchorLiveFragment)?.online = 0
                updateOnlineButtonText()
                updateOnlineControls()
                // Detaching the voice room listener stops onUserVoiceVolume callbacks for this
                // fragment.
                subscribeLogged(VoiceRoomServiceHolder.setVoiceRoomListener(null))
                val roomPresenter: BasePresenter<*> = presenter
                // The voice room service is fetched and handed to ExitRoomConsumer with the ended
                // record id. Errors are only logged.
                roomPresenter.addSubscription(
                    VoiceRoomServiceHolder.get().subscribe(
                        ExitRoomConsumer(this@AnchorLiveFragment, liveRecordId),
                        io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                    )
                )
                // postValue works from any thread, and the view model applies both values later on
                // the main thread.
                baseVM.micOn.postValue(false)
                baseVM.micMuted.postValue(false)
                // The summary dialog appears only while the fragment is attached. Without a
                // context the offline state is still applied, but nothing is shown.
                if (context != null) {
                    val options = LiveOfflineDialog.LiveOfflineState()
                    options.result = result
                    options.closeCallback = IdleRunnable
                    val dialog = LiveOfflineDialog()
                    dialog.state = options
                    dialog.show(childFragmentManager, "LIVE_RECORD_OVERVIEW")
                }
            }
        }, Consumer<Throwable> { e -> Timber.e(e, "LiveOffline failed") })
    }

    override fun onMicApply(event: WsUserMicApplyMessage) {
        // The dot stays visible until a UniversalEvent of type 54 reaches onApplyDotClear.
        bottomBarBinding.micApplyDot.visibility = View.VISIBLE
        val ownerId = liveRoomInfo?.ownerUser?.userId
        // The analytics event carries the owner id, the room name, the value 3 and the applicant's
        // user id under Um_UserID.
        val params = AnalyticsUtil.buildAnchorParams(ownerId, liveRoomInfo?.name, 3)
        val userId = event.userInfo.userId
        params["Um_UserID"] = userId
        AnalyticsUtil.reportMapEvent(context, params, "Um_Key_AuApplyCall")
    }

    /**
     * Result of a room action: code 0 is success; any other code shows the code and message.
     */
    fun onActionResult(code: Int, message: String?) {
        Timber.d("onActionResult: %d %s", code, message)
        if (code != 0) {
            AppUtils.showToast("$code $message")
        }
    }

    override fun createPresenter(): AnchorLivePresenter {
        return AnchorLivePresenter()
    }

    fun initBackButton() {
        // The back icon goes through onBackPressedSupport, so an online room is taken offline
        // instead of closed.
        AppUtils.onClick(
            getViewBinding().liveRoomCommonLayout.liveRoomBackIcon,
            View.OnClickListener { onBackPressedSupport() })
    }

    /**
     * 24577 reads the image path from the returned intent. 24578 crops the fixed camera cache path
     * only on RESULT_OK. Any failure or cancel reopens the cover chooser so the user can
     * choose again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 24577) {
            val path = AppUtils.getImagePath(requireContext(), data)
            if (!TextUtils.isEmpty(path)) {
                start(ImageCropFragment.newInstance(path))
            } else {
                showCoverChooser()
            }
        } else if (requestCode == 24578) {
            if (resultCode == Activity.RESULT_OK) {
                start(ImageCropFragment.newInstance(CachePaths.cameraCachePath))
            } else {
                showCoverChooser()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyDotClear(message: UniversalEvent) {
        // onReceiveDestroyMessage receives the same event class, so each handler acts on its own
        // type and ignores the rest.
        if (message.type == 54) {
            bottomBarBinding.micApplyDot.visibility = View.GONE
        }
    }

    /**
     * A room that is online, for example online 1, takes the online toggle's click path and
     * returns true without leaving. When room info is null or the room is offline, the fragment
     * quits the chat room, pops itself once the quit succeeds, and returns the result of super.
     */
    override fun onBackPressedSupport(): Boolean {
        val info = liveRoomInfo
        var handled = true
        if (info != null && info.online == 1) {
            bottomBarBinding.tvAnchorOnline.performClick()
        } else {
            presenter.quitChatRoom(
                roomId,
                CallbackObserver(Action { pop(true) }, io.reactivex.functions.Consumer<Throwable> { })
            )
            handled = super.onBackPressedSupport()
        }
        return handled
    }

    override fun onDestroyView() {
        // Clears the static voice callback set in initListeners, so it no longer refers to this
        // fragment once its view is gone.
        MessageCallbacks.voiceListener = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCropCancelEvent(event: Placeholder) {
        // Cancelling the crop reopens the chooser, the same way a failed pick does in
        // onActivityResult.
        showCoverChooser()
    }

    /**
     * The cropped file is uploaded as the room image, and the cover chooser is reopened when the
     * upload completes. Upload errors are shown as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCropEvent(event: TextHolder) {
        val roomPresenter: BasePresenter<*> = presenter
        // event.value is used as the path of the cropped file and is passed to updateRoom together
        // with the value 2 and three nulls.
        val imageFile = File(event.value)
        val onResult = CallbackObserver(
            Action { openCoverChooser(this@AnchorLiveFragment) },
            io.reactivex.functions.Consumer<Throwable> { e ->
                Timber.e(e, "updateRoom failed")
                AppUtils.showToast("${e.message}")
            }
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
        // Type 55 runs the same back logic, so an online room is taken offline first and the
        // screen is not left.
        if (message.type == 55) {
            onBackPressedSupport()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onUserVoiceVolume(volumeList: MutableList<UserVolume>, totalVolume: Int) {
        for (volume in volumeList) {
            // For each entry, the user is marked speaking only when the volume is above 20. A
            // volume of 21 lights the seat, while 20 clears it.
            val microSeatView = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
            microSeatView.setSpeakingState(volume.volume > 20, volume.userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on bottomBarBinding having been assigned by setupLiveRoomViews.
        AppUtils.onClick(bottomBarBinding.ivShowSoundEffectLayout, SoundEffectClickListener(this))
    }

    override fun setupLiveRoomViews() {
        initBackButton()
        val microSeatView = getViewBinding().liveRoomCommonLayout.liveRoomMicroSeatLayout.root as MicroSeatComponent
        microSeatView.setOnOnlineClickListener(ModeSwitchClickListener(this))
        // The bar is inflated with the bottom bar as parent for layout params but is not attached,
        // because addBar attaches it.
        val view = layoutInflater.inflate(R.layout.live_room_bottom_bar_anchor, getBottomBar(), false)
        childBottomBar = view
        bottomBarBinding = LiveRoomBottomBarAnchorBinding.bind(view)
        // The id must be set before addBar and showBar, since showBar and handleBottomBarAction
        // find this bar by its id.
        childBottomBar.id = R.id.liveRoomAnchorBottomBar
        getBottomBar().addBar(childBottomBar)
        getBottomBar().showBar(childBottomBar.id, UnitLambda)
        soundEffectLayout = SoundEffectList(requireContext())
        soundEffectLayout.id = R.id.liveRoomSoundEffectList
        getBottomBar().addBar(soundEffectLayout)
        // The sound effect list is added hidden. Its cancel listener returns to the host bar
        // through ChildBarRunnable.
        soundEffectLayout.visibility = View.GONE
        soundEffectLayout.setOnCancelListener(ChildBarRunnable(this))
        soundEffectLayout.setOnItemSelectListener(MediaItemConsumer(this))
        // soundEffectPlayer reports prepared media to MediaResourceReadyConsumer, and
        // IndexedListLoader fills the list.
        soundEffectPlayer.listener = MediaResourceReadyConsumer(this)
        soundEffectLayout.setLoadAction(IndexedListLoader(this))
        val liveRoomSetting = getViewBinding().liveRoomCommonLayout.liveRoomSetting
        liveRoomSetting.visibility = View.VISIBLE
        AppUtils.onClick(getViewBinding().liveRoomCommonLayout.liveRoomSetting, MoreDialogClickListener(this))
        // Bound to viewLifecycleOwner, so the mute observer is removed along with the view.
        baseVM.micMuted.observe(viewLifecycleOwner, LiveMicObserver(this))
        AppUtils.onClick(bottomBarBinding.ivLiveMicSwitch, LiveMicSwitchClickListener(this))
        AppUtils.onClick(bottomBarBinding.ivShowTextMessageDlg, ActionClickListener { openTextInput(this) })
        AppUtils.onClick(bottomBarBinding.ivShowTextMessageBtn, ActionClickListener { openTextInput(this) })
        AppUtils.onClick(bottomBarBinding.ivShowAudioMessageDlg, ActionClickListener { openAudioInput(this) })
        AppUtils.onClick(bottomBarBinding.tvMicroSeatManager, MicSeatClickListener(this))
        val liveRoomShare = getViewBinding().liveRoomCommonLayout.liveRoomShare
        liveRoomShare.visibility = View.VISIBLE
        AppUtils.onClick(liveRoomShare, ShareClickListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        // Sets a static callback. Each incoming VoiceMessage becomes a LiveMediaItem holding the
        // message URI, and voicePlayer plays it under a presenter-owned subscription.
        MessageCallbacks.voiceListener = object : (VoiceMessage) -> Unit {
            override fun invoke(message: VoiceMessage) {
                val roomPresenter: BasePresenter<*> = presenterOf(this@AnchorLiveFragment)
                val item = LiveMediaItem()
                item.url = message.uri.toString()
                roomPresenter.addSubscription(voicePlayer.play(requireContext(), item))
                voicePlayer.listener = AmrToWavConverter()
            }
        }
    }

    /**
     * Shows the current avatar in the cover dialog. Choosing opens ImageSourcePicker with source
     * type 1 and hands its result listener both this fragment and the cover dialog.
     */
    fun showCoverChooser() {
        // fails early when the fragment is detached
        requireContext()
        val coverUrl = liveRoomInfo?.avatar
        val chooseCallback = object : (BaseDialogFragment) -> Unit {
            override fun invoke(dialog: BaseDialogFragment) {
                val picker = ImageSourcePicker(this@AnchorLiveFragment.requireContext())
                picker.sourceType = 1
                picker.resultCallback = ActivityResultListener(this@AnchorLiveFragment, dialog)
                picker.buildOptions().show(this@AnchorLiveFragment.childFragmentManager, "LIVE_CHOOSE")
            }
        }
        val dialog = LiveRoomCoverDialog()
        dialog.coverUrl = coverUrl
        dialog.onChooseClick = chooseCallback
        dialog.show(childFragmentManager, "LIVE_COVER")
    }

    fun updateOnlineControls() {
        // A null room info counts as offline.
        val online = liveRoomInfo?.online ?: 0
        when (online) {
            // Offline shows only the two message dialog buttons and hides the live controls and
            // the apply dot.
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
            // Online shows the live controls but leaves micApplyDot alone, so the dot appears only
            // through onMicApply. Any value other than 0 or 1 leaves every visibility unchanged.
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

    fun updateOnlineButtonText() {
        val online = liveRoomInfo?.online ?: 0
        // Chooses between two fixed labels by the online flag. Any other value leaves the text as
        // it is.
        when (online) {
            0 -> bottomBarBinding.tvAnchorOnline.text = "\u4e0a\u64ad"
            1 -> bottomBarBinding.tvAnchorOnline.text = "\u4e0b\u64ad"
        }
    }

    override fun liveOnlineObserver(): DisposableObserver<LiveOnlineResult> {
        return ConsumerObserver(Consumer<LiveOnlineResult> { result ->
            joinRoomResult.liveRecordId = result.chatLiveRecordId
            // The flag is set to 1 before the UI updates, so they show the online controls and
            // label.
            roomInfoOf(this)?.online = 1
            updateOnlineButtonText()
            updateOnlineControls()
            // The first heartbeat fires 20 seconds after going online and then keeps rescheduling
            // itself.
            handler.postDelayed(heartbeatRunnable, 20000L)
            subscribeLogged(VoiceRoomServiceHolder.setVoiceRoomListener(this))
            Timber.d("start upstream: %s", result.upStreamUrl)
            val roomPresenter: BasePresenter<*> = presenter
            val context = requireContext()
            val liveRecordId = joinRoomResult.liveRecordId.toString()
            val userId = LoginContext.instance.userId
            roomPresenter.addSubscription(
                VoiceRoomServiceHolder.joinRoom(context, liveRecordId, userId, Role.ANCHOR).subscribe(
                    Action { },
                    io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                )
            )
            Timber.e("onLiveOnline")
            baseVM.micOn.postValue(true)
            GlobalContact.LIVE_MY_MIC_ON = true
            val ownerId = liveRoomInfo?.ownerUser?.userId
            // Reports the live start with the owner id, the room name and the value 1.
            AnalyticsUtil.reportMapEvent(
                getContext(),
                AnalyticsUtil.buildAnchorParams(ownerId, liveRoomInfo?.name, 1),
                "Um_Key_StartLive"
            )
        }, Consumer<Throwable> { e -> Timber.e(e, "LiveOnline failed") })
    }

    override fun onRoomInfoLoaded(roomInfo: LiveRoomInfo) {
        // Reads liveRoomInfo rather than the argument. The online toggle listener is bound again
        // on every load.
        updateOnlineControls()
        updateOnlineButtonText()
        AppUtils.onClick(bottomBarBinding.tvAnchorOnline, OnlineToggleClickListener(this))
    }

    override fun onLiveStreamReady(url: String?, id: Int?, online: Boolean) {
        // Runs only when the stream reports online. It restarts the heartbeat, the listener and
        // the voice room join without touching liveRecordId or the online flag, so it relies on
        // joinRoomResult already holding the record id.
        if (online) {
            handler.postDelayed(heartbeatRunnable, 20000L)
            GlobalContact.LIVE_MY_MIC_ON = true
            subscribeLogged(VoiceRoomServiceHolder.setVoiceRoomListener(this))
            val roomPresenter: BasePresenter<*> = presenter
            val context = requireContext()
            val liveRecordId = joinRoomResult.liveRecordId.toString()
            val userId = LoginContext.instance.userId
            roomPresenter.addSubscription(
                VoiceRoomServiceHolder.joinRoom(context, liveRecordId, userId, Role.ANCHOR).subscribe(
                    Action { },
                    io.reactivex.functions.Consumer<Throwable> { Timber.d(it) }
                )
            )
            // Switches the host's microphone on for this room with the value 1, then posts unmuted
            // to the view model.
            MicSeatManager.switchMic(roomId, true, 1)
            baseVM.micMuted.postValue(false)
            Timber.e("onOnline")
        }
    }

    override fun onMicroSeatClick(action: Int, user: User?, roomId: String) {
        // For action 0 only a non-null user is needed. Any other action also requires a non-null
        // userId, and both cases open the member dialog.
        if (action != 0) {
            if (user?.userId != null) {
                showMemberDialog(user.userId, roomId)
            }
        } else if (user != null) {
            showMemberDialog(user.userId, roomId)
        }
    }

    override fun onAnchorEnter(userId: String) {
    }

    override fun onAnchorLeave(userId: String) {
    }
}
