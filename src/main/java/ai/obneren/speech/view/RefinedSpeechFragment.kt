/*
 * Drives the in-car voice screen: it turns the wake-up, recording, recognition and system-reply
 * callbacks it implements from MicListener and SpeechCenterListener into indicator animations, a
 * transcript list and bottom-bar buttons. Two fields steer the view. state gates which updates are
 * accepted and which buttons show, and indicatorState picks the active indicator and volume
 * handler. SpeechPresenter is initialized from the fragment arguments in initView, resumed and
 * paused with the fragment and released in onDestroyView. Navigation, help and call screens are
 * added through the activity's fragment manager, and navigation voice is muted while the assistant
 * listens, then restored from a saved value.
 */
package ai.obneren.speech.view

import ai.obneren.base.widget.YGTitleBar
import ai.obneren.speech.core.recorder.RecordResult
import ai.obneren.speech.core.task.executor.MicListener
import ai.obneren.yogo.MainActivity
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.FragmentSpeechRefinedBinding
import ai.obneren.yogo.ui.map.routenavi.RouteNavigateFragment
import ai.obneren.yogo.ui.speech.content.cardview.SmallSessionCardView
import ai.obneren.yogo.ui.speech.session.SessionType

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.GlobalContact
import androidx.fragment.app.drive.DriveMode
import androidx.viewbinding.ViewBinding

import com.amap.api.location.AMapLocation
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.help.Tip

import app.common.AppUtils
import app.util.dpToPx
import app.util.getScreenWidth
import com.facebook.drawee.backends.pipeline.Fresco
import app.location.LocationHelper
import app.core.LoginContext
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import ai.obneren.yogo.bluetooth.message.DeviceMessage
import app.base.BaseMvpFragment
import app.settings.item.CallbackObserver
import app.call.ui.CallFragment
import app.call.ui.DrivingHelpFragment
import voice.play.view.BaseVoicePlayView
import app.chat.util.AnalyticsUtil

import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation

import org.greenrobot.eventbus.EventBus

import timber.log.Timber
import com.facebook.common.util.UriUtil

class RefinedSpeechFragment : BaseMvpFragment<SpeechContract.SpeechView, SpeechPresenter>(),
    SpeechContract.SpeechView,
    SpeechCenterListener, MicListener {

    /**
     * The three ints are the values of state: NOT_INIT until onInitialized runs, INITIALIZED while
     * normal, and SHOW_HELP while the help page is open.
     */
    companion object {
        const val NOT_INIT = 0
        const val INITIALIZED = 1
        const val SHOW_HELP = 2

        /**
         * 主界面指示器, 状态
         */
        enum class IndicatorState {
            /**
             * 待唤醒
             */
            WAIT_WAKE_UP,
            /**
             * 录音识别中
             */
            RECORD,
            /**
             * 语音识别中
             */
            RECOGNIZE,
            /**
             * 已打开导航页面
             */
            SHOW_NAVIGATE,
            /**
             * 无
             */
            NONE,
        }
    }

    /**
     * Holds the navigation mute flag saved before the assistant forced a mute; null means nothing
     * is saved. muteAndSave fills it, restoreMute reapplies and clears it, and onNavigationVoice
     * overwrites it with the user's spoken choice.
     */
    private var isNaviMute: Boolean? = null
    /**
     * 是否还是首次识别到语音, 还是尾部
     */
    private var firstDWA = true
    /**
     * 是否已经初始化, 是否显示帮助界面, 要不要处理语音回复
     */
    private var state = NOT_INIT
    /**
     * Stays false until the car entry animation in init finishes, so onSystemSay drops replies
     * that arrive before then.
     */
    private var showSystemSay = false
    /**
     * 上次更新时间, 100ms
     */
    private var lastDWATime: Long = 0
    /**
     * 上次更新时间, 150ms
     */
    private var lastVolumeTime: Long = 0
    private val maxAmplitude = dpToPx(45f).toDouble()
    /**
     * 蓝牙key监听
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Forwards the DeviceMessage carried under the same key as the action to EventBus, so
        // subscribers elsewhere get the Bluetooth button press.
        override fun onReceive(context: Context, intent: Intent) {
            if ("ai.obneren.yogo.bluetooth.ACTION_BUTTON" == intent.action) {
                EventBus.getDefault().post(intent.getSerializableExtra("ai.obneren.yogo.bluetooth.ACTION_BUTTON") as DeviceMessage)
            }
        }
    }

    //是否正在导航中
    private var navigateMode: Boolean = false
    /**
     * Filled from the location fix when navigation starts and reported later as the begin address
     * by onMobNavigateEnd.
     */
    private var startAddress: String = ""
    /**
     * A single instance is created lazily and reused: it is removed when navigation ends and added
     * again by the next onStartNavigation, keeping its listeners set in init.
     */
    private val navigationFragment: RouteNavigateFragment by lazy { RouteNavigateFragment() }

    /**
     * 主界面指示器状态
     */
    private var indicatorState = IndicatorState.NONE
    /**
     * Set by updateIndicator to match the indicator state. onVolumeChanged invokes it, and volume
     * updates are dropped while it is null in NONE and WAIT_WAKE_UP.
     */
    private var onVolumeChangedListener: ((volume: Int) -> Unit)? = null

    override fun getViewBindingClass(): Class<out ViewBinding> {
        return FragmentSpeechRefinedBinding::class.java
    }

    override fun getViewBinding(): FragmentSpeechRefinedBinding {
        return viewBinding as FragmentSpeechRefinedBinding
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_speech_refined
    }

    override fun fetchContext(): Context {
        return requireContext()
    }

    override fun createPresenter(): SpeechPresenter {
        return SpeechPresenter()
    }

    override fun getSessionContainer(): FrameLayout {
        return getViewBinding().sessionContainer
    }

    override fun getMenuContainer(): FrameLayout {
        return getViewBinding().menuContainer
    }

    override fun getPushContainer(): FrameLayout {
        return getViewBinding().pushContainer
    }

    override fun getSmallCardView(): SmallSessionCardView {
        return getViewBinding().smallSessionCardView
    }

    override fun initTitle(titleBar: YGTitleBar?) {
        super.initTitle(titleBar)
        titleBar?.visibility = View.GONE
        //切换浅色状态栏标志
        requireActivity().window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun initView(rootView: View) {
        // Each wave gets speed and frequency from the screen width with a different divisor so the
        // three curves move out of step; on a 1080 px wide screen they get 720, 864 and 1152.
        val screenWidth = getScreenWidth(requireActivity())
        getViewBinding().wvRecognizeWave1.apply {
            setSpeed((screenWidth / 1.5))
            setFrequency((screenWidth / 1.5))
            setAmplitude(30.0)
        }
        getViewBinding().wvRecognizeWave2.apply {
            setSpeed((screenWidth / 1.25))
            setFrequency((screenWidth / 1.25))
            setAmplitude(30.0)
        }
        getViewBinding().wvRecognizeWave3.apply {
            setSpeed((screenWidth / 0.9375))
            setFrequency((screenWidth / 0.9375))
            setAmplitude(30.0)
        }
        AppUtils.setThrottledClickListener(getViewBinding().closeBtn) {
            onExitDriveMode(false)
        }
        //初始化入参
        val chatRoomId = arguments?.getString("CHAT_ROOM_ID")
        val chatRoomName = arguments?.getString("CHAT_ROOM_NAME")
        val liveRoomId = arguments?.getString("LIVE_ROOM_ID")
        val liveRoomName = arguments?.getString("LIVE_ROOM_NAME")
        when {
            !liveRoomId.isNullOrBlank() && !liveRoomName.isNullOrBlank() -> init(
                liveRoomId, liveRoomName,
                SessionType.LIVE_ROOM
            )

            !chatRoomId.isNullOrBlank() && !chatRoomName.isNullOrBlank() -> init(
                chatRoomId, chatRoomName,
                SessionType.CHAT_ROOM
            )

            else -> init(null, null, SessionType.NONE)
        }
        //收到蓝牙Action
        initReceiver()
        //刷新底部UI
        updateBottomItems()
        AppUtils.setThrottledClickListener(getViewBinding().helpBtn) {
            // Help is toggled through the presenter, which is expected to call back into
            // onShowHelp rather than the buttons calling showHelp directly.
            presenter.showHelp(true)
        }
        AppUtils.setThrottledClickListener(getViewBinding().exitHelpBtn) {
            presenter.showHelp(false)
        }
    }

    private fun initReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("ai.obneren.yogo.bluetooth.ACTION_BUTTON")
        }
        // It is unregistered in onDestroyView, so the two must stay paired.
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it.
            requireContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(receiver, intentFilter)
        }
    }

    override fun onDestroyView() {
        // The receiver is removed and the presenter is paused and released before super tears the
        // view down, while the binding and context are still reachable.
        requireContext().unregisterReceiver(receiver)
        presenter.pause()
        presenter.release()
        super.onDestroyView()
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The presenter resumes only after super.onResume, and in onPause it is paused before
        // super.onPause, so it runs only while the fragment is resumed.
        presenter.resume()
    }

    override fun onPause() {
        Timber.d("onPause")
        presenter.pause()
        super.onPause()
    }

    /**
     * A completed wake-up and a cancelled one both clear the indicator and close the help page if
     * it is open.
     */
    override fun onWakedUp(command: String) {
        post {
            updateIndicator(IndicatorState.NONE)
            showHelp(false)
        }
    }

    /**
     * Entering wait-for-wake-up gives back any navigation mute taken for the previous utterance
     * and empties the transcript, so each round starts clean.
     */
    override fun onWakeupStart() {
        post {
            updateIndicator(IndicatorState.WAIT_WAKE_UP)
            restoreMute()
            getViewBinding().commandResponseList.clear()
        }
    }

    override fun onWakeupCancel() {
        post {
            updateIndicator(IndicatorState.NONE)
            showHelp(false)
        }
    }

    override fun onRecognizeStart() {
        post {
            // The mute state is saved before the indicator changes, so the flag that restoreMute
            // later reapplies is the one from before listening began.
            muteAndSave()
            updateIndicator(IndicatorState.RECOGNIZE)
        }
    }

    override fun onRecordDWA(text: String) {
        // 这里忽略
    }

    /**
     * The final text replaces the partial entry in place, and firstDWA is reset so the next
     * utterance's first partial starts a new entry. Empty text only clears the indicator.
     */
    override fun onRecognized(text: String) {
        post {
            updateIndicator(IndicatorState.NONE)
            if (text.isNotEmpty()) {
                Timber.d("onRecognized: %s", text)
                getViewBinding().commandResponseList.updateCommand(text)
                firstDWA = true
            }
        }
    }

    /**
     * Partials are dropped unless the screen is initialized and help is closed, and they are
     * throttled to one per 100 ms. At timestamps t, t+60 and t+130 the first is shown (lastDWATime
     * was 0), t+60 is skipped, and t+130 passes because 130 > 100.
     */
    override fun onRecognizeDWA(text: String) {
        if (text.isNotEmpty() && state == INITIALIZED) {
            val now = SystemClock.elapsedRealtime()
            if (lastDWATime == 0L || now - lastDWATime > 100) {
                lastDWATime = now
                post {
                    Timber.d("RecognizeDWA: %s", text)
                    // The first partial of an utterance appends a command entry, and later
                    // partials overwrite that same entry, so one utterance shows as one growing
                    // line.
                    if (firstDWA) {
                        firstDWA = false
                        getViewBinding().commandResponseList.appendCommand(text)
                    } else {
                        getViewBinding().commandResponseList.updateCommand(text)
                    }
                }
            }
        }
    }

    override fun onRecognizeCancel() {
        post {
            updateIndicator(IndicatorState.NONE)
        }
    }

    override fun onRecognizeError(e: Throwable) {
        post {
            updateIndicator(IndicatorState.NONE)
        }
    }

    override fun onRecordStart() {
        post {
            muteAndSave()
            updateIndicator(IndicatorState.RECORD)
        }
    }

    override fun onRecordStop(result: RecordResult) {
        post {
            updateIndicator(IndicatorState.NONE)
        }
    }

    override fun onRecordCancel() {
        Timber.d("onRecordCancel")
        post {
            updateIndicator(IndicatorState.NONE)
        }
    }

    override fun onRecordError(e: Throwable) {
        post {
            updateIndicator(IndicatorState.NONE)
        }
    }

    override fun onSystemSay(text: String) {
        // Replies are shown only after initialization, with help closed and after the entry
        // animation has ended (showSystemSay).
        if (text.isNotEmpty() && state == INITIALIZED && showSystemSay) {
            post {
                Timber.d("onResponse: %s", text)
                getViewBinding().commandResponseList.appendResponse(text)
            }
        }
    }

    override fun onStartNavigation(tip: Tip) {
        // Everything runs once a location fix arrives. The start comes from that fix and the end
        // from the tip's point, and each point list is cleared before adding so it holds exactly
        // one point.
        LocationHelper.requestLocation(true, { location ->
            startAddress = location.address
            navigateMode = true
            presenter.setNavigateMode(navigateMode)
            /**
             * 开始导航ui的更新
             */
            val start = NaviLatLng(location.latitude, location.longitude)
            val end = NaviLatLng(
                tip.point.latitude, tip.point.longitude
            )
            navigationFragment.startPoints.clear()
            navigationFragment.endPoints.clear()
            navigationFragment.startPoints.add(start)
            navigationFragment.endPoints.add(end)

            post {
                updateIndicator(IndicatorState.SHOW_NAVIGATE)
                // If navigation is already on screen, the previous trip is reported as ended with
                // type 2 and the route is recalculated to the new points. Otherwise the fragment
                // is added to navigation_container.
                if (navigationFragment.isAdded) {
                    onMobNavigateEnd(2)
                    navigationFragment.recalculateRoute()
                } else {
                    val fragmentTransaction: FragmentTransaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.navigation_container, navigationFragment).commit()
                }
            }
            mob(location, tip)
        })
    }

    /**
     * Reports the navigation-confirm event with the user parameters from AnalyticsUtil plus the
     * start and destination addresses.
     */
    private fun mob(location: AMapLocation, destination: Tip) {
        _mActivity.also {
            val map =
                AnalyticsUtil.buildUserParams(
                    LoginContext.instance.authToken,
                    2
                ) as HashMap<String, String>
            map["Um_NavigationBegin"] = location.address
            map["Um_NavigationEnd"] = destination.address
            AnalyticsUtil.reportTaggedEvent(it, map, "Um_key_NavigationConfirm")
        }
    }

    override fun onAcceptCall(rongCallSession: RongCallSession) {
        post {
            // The callee side: CallFragment gets the call session, IS_CALLER false and the current
            // navigation flag. onDismiss removes this same instance (this@apply) in a new
            // transaction.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.call_container,
                CallFragment().apply {
                    val bundle = Bundle()
                    bundle.putParcelable("RONG_CALL_SESSION", rongCallSession)
                    bundle.putBoolean("IS_CALLER", false)
                    bundle.putBoolean("IS_NAVIGATE_MODE", navigateMode)
                    arguments = bundle
                    onDismiss = {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .remove(this@apply).commit()
                    }
                }
            ).commit()
        }
    }

    override fun onStartCall(targetId: String, type: Conversation.ConversationType) {
        post {
            // The caller side: CallFragment gets the conversation type and target id instead of a
            // session, with IS_CALLER true.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.call_container,
                CallFragment().apply {
                    val bundle = Bundle()
                    bundle.putSerializable("CONVERSATION_TYPE", type)
                    bundle.putString("TARGET_ID", targetId)
                    bundle.putBoolean("IS_CALLER", true)
                    bundle.putBoolean("IS_NAVIGATE_MODE", navigateMode)
                    arguments = bundle
                    onDismiss = {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .remove(this@apply).commit()
                    }
                }
            ).commit()
        }
    }

    override fun onCurrentUserMicSeatStateChange(userId: String, liveRoomId: String, seatState: Int) {
        Timber.d("onCurrentUserMicSeatStateChange: $userId $liveRoomId $seatState")
        post {
            // A seat state other than 3 shows the normal bottom bar. State 3 shows tvMicDown in
            // its place, and a tap there asks the server to take the user off the microphone. A
            // failed request shows a toast.
            if (seatState != 3) {
                getViewBinding().commandResponseList.clear()
                getViewBinding().tvMicDown.visibility = View.GONE
                getViewBinding().clBottomBar.visibility = View.VISIBLE
            } else {
                getViewBinding().commandResponseList.clear()
                getViewBinding().tvMicDown.visibility = View.VISIBLE
                getViewBinding().clBottomBar.visibility = View.GONE
                // The tap sends downMicrophone through the presenter's subscriptions. A success
                // changes nothing here, and the bar swaps back only when a later seat state other
                // than 3 arrives.
                AppUtils.setThrottledClickListener(getViewBinding().tvMicDown) {
                    presenter.addSubscription(
                        ChatRoomRepository.getInstance().downMicrophone(liveRoomId, userId),
                        CallbackObserver(
                            { },
                            {
                                Timber.d(it)
                                AppUtils.showToast("下麦失败")
                            }))
                }
            }
        }
    }

    override fun onVolumeChanged(volume: Int) {
        // Forwards to the handler installed for the current indicator state.
        onVolumeChangedListener?.invoke(volume)
    }

    /**
     * The return value tells the caller whether navigation was active and the command handled. The
     * choice is also stored in isNaviMute so a pending restoreMute reapplies the user's choice,
     * not the older saved one.
     */
    override fun onNavigationVoice(enable: Boolean): Boolean {
        if (navigateMode) {
            isNaviMute = !enable
            navigationFragment.setMuted(!enable)
        }
        return navigateMode
    }

    override fun onShowHelp(show: Boolean) {
        showHelp(show)
    }

    override fun onExitNavigation() {
        // The end event (type 1) is requested before the view work is posted. onMobNavigateEnd
        // reads startAddress, which this method does not reset.
        onMobNavigateEnd(1)
        post{
            navigationFragment.setMuted(false)
            navigateMode = false
            presenter.setNavigateMode(navigateMode)
            // Undoes SHOW_NAVIGATE by hiding the small card and showing the full session container
            // again.
            getViewBinding().smallSessionCardView.visibility = View.GONE
            getViewBinding().sessionContainer.visibility = View.VISIBLE
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(navigationFragment)
                .commit()
        }
    }

    override fun onInitialized() {
        // Moves state to INITIALIZED, which opens onRecognizeDWA and onSystemSay and lets the next
        // updateBottomItems show the buttons.
        state = INITIALIZED
    }

    /**
     * Returning true consumes the back press, so back always goes through the exit-drive-mode
     * flow.
     */
    override fun onBackPressedSupport(): Boolean {
        onExitDriveMode(false)
        return true
    }

    override fun onExitDriveMode(confirmed: Boolean) {
        // An active navigation is reported as ended with type 3 before leaving.
        if (navigateMode) {
            onMobNavigateEnd(3)
        }
        // backToMain runs only from the presenter's completion callback, so the activity is
        // replaced after the presenter has finished exiting drive mode.
        presenter.exitDriveMode({
            post {
                backToMain()
            }
        }, true)
    }

    fun backToMain() {
        // Starts MainActivity first and then finishes this activity, so the screen is replaced
        // instead of returning to an earlier one.
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * 初始化, 带进入动画
     */
    private fun init(roomId: String?, roomName: String?, sessionType: SessionType) {
        // showSystemSay turns true only when the entry animation ends, which holds back replies
        // until the car animation is done.
        getViewBinding().ivCarAnime.startAnimation(onFinished = {
            showSystemSay = true
            updateIndicator(indicatorState)
        })
        //聊天初始化
        presenter.addSubscription(
            presenter.init(roomId, sessionType, roomName, this, this, this::onPushCardChange),
            CallbackObserver(
                {
                    // A successful init refreshes the bottom bar, which shows the INITIALIZED
                    // layout once onInitialized has set the state. A failure shows a toast and
                    // pops this fragment.
                    updateBottomItems()
                },
                {
                    Timber.d(it)
                    AppUtils.showToast("初始化失败")
                    pop(true)
                })
        )
        navigationFragment.arriveListener = object :
            RouteNavigateFragment.ArriveDestinationListener {
            // On arrival the trip is reported with type 0, the full session view returns, navigate
            // mode is cleared in the fragment and the presenter, and the navigation fragment is
            // removed before the presenter resumes and the event is posted.
            override fun onArriveDestinationListener() {
                Timber.e("到达目的地")
                onMobNavigateEnd(0)
                getViewBinding().smallSessionCardView.visibility = View.GONE
                getViewBinding().sessionContainer.visibility = View.VISIBLE
                navigateMode = false
                presenter.setNavigateMode(navigateMode)
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(navigationFragment)
                    .commit()
                presenter.resume()
                EventBus.getDefault().post(52)
            }
        }
        navigationFragment.settingClickListener = object : RouteNavigateFragment.SettingClickListener {
            // The small session card is hidden while the navigation settings panel is open, so it
            // does not cover it.
            override fun onSettingClickListener(isShow: Boolean) {
                if (isShow) {
                    getViewBinding().smallSessionCardView.visibility = View.GONE
                } else {
                    getViewBinding().smallSessionCardView.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * type is the end reason given by each caller: 0 on arrival, 1 on exit navigation, 2 when a
     * new route replaces the old one, and 3 when leaving drive mode. The end address comes from a
     * fresh location fix, and the mileage from GlobalContact.
     */
    private fun onMobNavigateEnd(type: Int) {
        //用于mob打点导航结束
        LocationHelper.requestLocation(true, { location ->
            _mActivity.also {
                AnalyticsUtil.reportTaggedEvent(
                    it,
                    (AnalyticsUtil.buildUserParams(
                        LoginContext.instance.authToken,
                        3
                    ) as HashMap<String, String>).apply {
                        put("Um_NavigationBegin", startAddress)
                        put("Um_EndType", type.toString())
                        put("Um_NavigationEnd", location.address)
                        put("Um_NavigationMileage", GlobalContact.DRIVING_MILEAGE.toString())
                    },
                    "Um_key_NavigationFinish")
            }
        })
    }

    /**
     * Rebuilds the bottom bar from state. Only INITIALIZED looks at indicatorState; NOT_INIT hides
     * everything, and SHOW_HELP leaves only the exit-help button.
     */
    private fun updateBottomItems() {
        Timber.d("updateBottomItems: $state")
        when (state) {
            NOT_INIT -> {
                getViewBinding().closeBtn.visibility = View.GONE
                getViewBinding().exitHelpBtn.visibility = View.GONE
                getViewBinding().helpBtn.visibility = View.GONE
                getViewBinding().waitWakeupIndicator.visibility = View.GONE
                getViewBinding().wvRecognizeWave1.visibility = View.INVISIBLE
                getViewBinding().wvRecognizeWave2.visibility = View.INVISIBLE
                getViewBinding().wvRecognizeWave3.visibility = View.INVISIBLE
                getViewBinding().recordIndicator.visibility = View.GONE
            }

            INITIALIZED -> {
                getViewBinding().closeBtn.visibility = View.VISIBLE
                getViewBinding().exitHelpBtn.visibility = View.GONE
                getViewBinding().helpBtn.visibility = View.VISIBLE
                getViewBinding().waitWakeupIndicator.visibility =
                    if (indicatorState == IndicatorState.WAIT_WAKE_UP) View.VISIBLE else View.INVISIBLE
                getViewBinding().wvRecognizeWave1.visibility =
                    if (indicatorState == IndicatorState.RECOGNIZE) View.VISIBLE else View.INVISIBLE
                getViewBinding().wvRecognizeWave2.visibility =
                    if (indicatorState == IndicatorState.RECOGNIZE) View.VISIBLE else View.INVISIBLE
                getViewBinding().wvRecognizeWave3.visibility =
                    if (indicatorState == IndicatorState.RECOGNIZE) View.VISIBLE else View.INVISIBLE
                getViewBinding().recordIndicator.visibility =
                    if (indicatorState == IndicatorState.RECORD) View.VISIBLE else View.GONE
            }

            SHOW_HELP -> {
                getViewBinding().closeBtn.visibility = View.GONE
                getViewBinding().exitHelpBtn.visibility = View.VISIBLE
                getViewBinding().helpBtn.visibility = View.GONE
                getViewBinding().waitWakeupIndicator.visibility = View.INVISIBLE
                getViewBinding().wvRecognizeWave1.visibility = View.INVISIBLE
                getViewBinding().wvRecognizeWave2.visibility = View.INVISIBLE
                getViewBinding().wvRecognizeWave3.visibility = View.INVISIBLE
                getViewBinding().recordIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Opening help pauses DriveMode, saves the mute state and adds DrivingHelpFragment under a
     * tag. Closing it resumes DriveMode and removes the fragment found by that tag, so the open
     * and close paths stay matched by that tag.
     */
    private fun showHelp(show: Boolean) {
        val helpContainer = getViewBinding().helpContainer
        if (show) {
            DriveMode.pause()
            muteAndSave()
            val helpFragment = DrivingHelpFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.help_container, helpFragment, "drivingHelpFragment")
                .commit()
            helpContainer.visibility = View.VISIBLE
            state = SHOW_HELP
            updateBottomItems()
            // The help page's own exit goes through presenter.showHelp(false), the same path as
            // the exit button.
            helpFragment.exitCallback = {
                presenter.showHelp(false)
            }
            if (navigateMode && !navigationFragment.muted) {
                navigationFragment.setMuted(true)
            }
        } else {
            DriveMode.resume()
            restoreMute()
            // A null lookup (help never added) skips the removal, and state and views are reset
            // anyway.
            val helpFragment = requireActivity().supportFragmentManager.findFragmentByTag(
                "drivingHelpFragment"
            )
            if (helpFragment != null) {
                requireActivity().supportFragmentManager.beginTransaction().remove(helpFragment)
                    .commit()
            }
            if (navigateMode) {
                navigationFragment.setMuted(false)
            }
            helpContainer.visibility = View.GONE
            state = INITIALIZED
            updateBottomItems()
        }
    }

    /**
     * Reapplies the saved flag once and clears it, so a second call without a new save changes
     * nothing. Outside navigation the saved value is kept.
     */
    private fun restoreMute() {
        if (navigateMode) {
            isNaviMute?.let {
                navigationFragment.setMuted(it)
                isNaviMute = null
            }
        }
    }

    /**
     * Only the first call saves the flag, so repeated mutes do not overwrite the original with
     * true. Example: navigation unmuted, onRecordStart saves false and mutes; onRecognizeStart
     * keeps false; onWakeupStart restores false.
     */
    private fun muteAndSave() {
        if (navigateMode) {
            if (isNaviMute == null) {
                isNaviMute = navigationFragment.muted
            }
            navigationFragment.setMuted(true)
        }
    }

    /**
     * The parameter shadows the field, so the field is reached as this@RefinedSpeechFragment. A
     * call with the current state returns early, so repeated callbacks don't restart animations or
     * replace the volume handler.
     */
    private fun updateIndicator(indicatorState: IndicatorState) {
        when {
            indicatorState == this@RefinedSpeechFragment.indicatorState -> {
                Timber.d("skip already is $indicatorState")
            }
            else -> {
                Timber.d("updateIndicator: ${this@RefinedSpeechFragment.indicatorState} -> $indicatorState")
                this@RefinedSpeechFragment.indicatorState = indicatorState

                when (indicatorState) {
                    IndicatorState.NONE -> {
                        getViewBinding().waitWakeupIndicator.visibility = View.INVISIBLE
                        getViewBinding().recordIndicator.visibility = View.GONE
                        stopRecognizeAnime()
                        onVolumeChangedListener = null
                    }

                    IndicatorState.WAIT_WAKE_UP -> {
                        getViewBinding().waitWakeupIndicator.visibility = View.VISIBLE
                        getViewBinding().recordIndicator.visibility = View.GONE
                        stopRecognizeAnime()
                        onVolumeChangedListener = null
                        // The wait indicator gets a new Fresco controller on each entry into this
                        // state, with animations set to play automatically.
                        getViewBinding().waitWakeupIndicator.controller = Fresco.newDraweeControllerBuilder()
                            .setUri(UriUtil.getUriForResourceId(R.string.module_speech_init))
                            .setAutoPlayAnimations(true).build()
                        getViewBinding().closeBtn.visibility = View.VISIBLE
                        getViewBinding().helpBtn.visibility = View.VISIBLE
                    }

                    IndicatorState.RECOGNIZE -> {
                        getViewBinding().waitWakeupIndicator.visibility = View.INVISIBLE
                        getViewBinding().recordIndicator.visibility = View.GONE
                        getViewBinding().recordIndicator.setVolume(0f)
                        startRecognizeAnime()
                        lastVolumeTime = 0
                        onVolumeChangedListener = {

                        }
                        getViewBinding().closeBtn.visibility = View.GONE
                        getViewBinding().helpBtn.visibility = View.GONE
                    }

                    IndicatorState.RECORD -> {
                        getViewBinding().waitWakeupIndicator.visibility = View.INVISIBLE
                        getViewBinding().recordIndicator.visibility = View.VISIBLE
                        stopRecognizeAnime()
                        lastVolumeTime = 0
                        // Volume updates are posted and throttled to one per 150 ms. Values at t,
                        // t+100 and t+200 set the level at t and t+200 only, and lastVolumeTime is
                        // reset above so the first value after entering RECORD always shows.
                        onVolumeChangedListener = { volume: Int ->
                            post {
                                val now = SystemClock.elapsedRealtime()
                                if (lastVolumeTime == 0L || now - lastVolumeTime > 150) {
                                    lastVolumeTime = now
                                    getViewBinding().recordIndicator.setVolume(volume.toFloat())
                                }
                            }
                        }
                        getViewBinding().closeBtn.visibility = View.GONE
                        getViewBinding().helpBtn.visibility = View.GONE
                    }

                    IndicatorState.SHOW_NAVIGATE -> {
                        // This state only swaps the session container for the small card; it
                        // leaves the wake, wave and record indicators as they were.
                        getViewBinding().sessionContainer.visibility = View.GONE
                        getViewBinding().smallSessionCardView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Restarts all three waves at the amplitude used in initView. stopRecognizeAnime sets it back
     * to 0 and hides them.
     */
    private fun startRecognizeAnime() {
        getViewBinding().wvRecognizeWave1.start()
        getViewBinding().wvRecognizeWave1.visibility = View.VISIBLE
        getViewBinding().wvRecognizeWave1.setAmplitude(30.0)
        getViewBinding().wvRecognizeWave2.start()
        getViewBinding().wvRecognizeWave2.visibility = View.VISIBLE
        getViewBinding().wvRecognizeWave2.setAmplitude(30.0)
        getViewBinding().wvRecognizeWave3.start()
        getViewBinding().wvRecognizeWave3.visibility = View.VISIBLE
        getViewBinding().wvRecognizeWave3.setAmplitude(30.0)
    }

    private fun stopRecognizeAnime() {
        getViewBinding().wvRecognizeWave1.stop()
        getViewBinding().wvRecognizeWave1.visibility = View.INVISIBLE
        getViewBinding().wvRecognizeWave1.setAmplitude(0.0)
        getViewBinding().wvRecognizeWave2.stop()
        getViewBinding().wvRecognizeWave2.visibility = View.INVISIBLE
        getViewBinding().wvRecognizeWave2.setAmplitude(0.0)
        getViewBinding().wvRecognizeWave3.stop()
        getViewBinding().wvRecognizeWave3.visibility = View.INVISIBLE
        getViewBinding().wvRecognizeWave3.setAmplitude(0.0)
    }

    /**
     * Only newCard matters: with no push card the bottom cover gets the gradient drawable,
     * otherwise a fixed color.
     */
    private fun onPushCardChange(old: BaseVoicePlayView<*>?, newCard: BaseVoicePlayView<*>?) {
        post {
            if (newCard == null) {
                getViewBinding().bottomShadowCover.setBackgroundResource(R.drawable.shape_gradient_bottom)
            } else {
                getViewBinding().bottomShadowCover.setBackgroundColor(Color.parseColor("#E60C0B1A"))
            }
        }
    }

}
