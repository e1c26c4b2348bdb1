/*
 * Launches and hosts the driving speech screen. The companion start checks that GPS is on, asks
 * for audio, storage and location permissions, and opens the activity only once DriveMode.enter()
 * succeeds. initView copies the four room extras, goes fullscreen, loads the root fragment, starts
 * the report service, then records a first visit to pick either the help video or
 * RefinedSpeechFragment. onDestroy calls DriveMode.exit() and stops the service, and an EventBus
 * event of type 55 ends the session from outside.
 */
package ai.obneren.speech.view

import ai.obneren.yogo.R
import ai.obneren.yogo.modal.FirstVisitResult
import ai.obneren.yogo.service.TaskReportService
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.util.Consumer
import androidx.fragment.app.UniversalEvent
import androidx.fragment.app.drive.DriveMode
import app.common.AppUtils
import app.util.delayAction
import app.api.UserRepository
import app.base.BaseMvpActivity
import app.model.HelpVideoType
import app.settings.item.ConsumerObserver
import e.a.a.a.account.BlacklistFragment
import e.a.a.a.account.PlaceholderPresenter
import app.call.ui.SpeechHelpFragment
import app.http.HttpRequest
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.utilities.PermissionCheckUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SpeechActivity : BaseMvpActivity<Any, PlaceholderPresenter>() {

    /**
     * The lazy instance is used only for its runtime class in the Intents that start and stop the
     * service.
     */
    private val service: TaskReportService by lazy { TaskReportService() }

    /**
     * The four room fields are read from the launch Intent in initView and stay null when an extra
     * is absent. They decide the first page and are forwarded to RefinedSpeechFragment under the
     * same keys.
     */
    var chatRoomId: String? = null

    var chatRoomName: String? = null

    var liveRoomId: String? = null

    var liveRoomName: String? = null

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun createPresent(): PlaceholderPresenter {
        return PlaceholderPresenter()
    }

    override fun setLayout(): Int {
        return R.layout.activity_layout
    }

    override fun initView() {
        chatRoomName = intent.getStringExtra("CHAT_ROOM_NAME")
        chatRoomId = intent.getStringExtra("CHAT_ROOM_ID")
        liveRoomId = intent.getStringExtra("LIVE_ROOM_ID")
        liveRoomName = intent.getStringExtra("LIVE_ROOM_NAME")
        hideStateBarAndTranslucentNavBar()
        loadRootFragment()
        // Started in initView and stopped in onDestroy, so the service runs for the activity's
        // lifetime.
        this.startService(Intent(this, service.javaClass))
        // 请求失败时按首次访问处理. A recreated activity keeps the help video or speech page it restored.
        if (findFragment(SpeechHelpFragment::class.java) == null && findFragment(RefinedSpeechFragment::class.java) == null) getPresenter().addSubscription(
            HttpRequest<FirstVisitResult>().setObservable(
                UserRepository.recordFirstVisit(HelpVideoType.DRIVING_HELP_VIDEO)
            ).build<FirstVisitResult>().onErrorResumeNext(
                Observable.just(FirstVisitResult().apply {
                    this.first = true
                })
            ),
            ConsumerObserver(
                Consumer<FirstVisitResult> {
                    // The help video is shown only on a first visit with all four room values null
                    // or blank. With CHAT_ROOM_ID set, for example, even a first visit opens
                    // RefinedSpeechFragment directly.
                    if (it.first &&
                        chatRoomName.isNullOrBlank() && chatRoomId.isNullOrBlank() && liveRoomName.isNullOrBlank() && liveRoomId.isNullOrBlank()
                    ) {
                        start(SpeechHelpFragment(true))
                    } else {
                        val refinedSpeechFragment = RefinedSpeechFragment()
                        val bundle = Bundle()

                        bundle.putString("CHAT_ROOM_ID", chatRoomId)
                        bundle.putString("CHAT_ROOM_NAME", chatRoomName)
                        bundle.putString("LIVE_ROOM_ID", liveRoomId)
                        bundle.putString("LIVE_ROOM_NAME", liveRoomName)
                        refinedSpeechFragment.setArguments(bundle)
                        start(refinedSpeechFragment)
                    }
                },
                Consumer<Throwable> {
                    // Errors reaching this consumer are only logged, so no page is started over
                    // the root fragment.
                    Timber.d(it)
                }
            )
        )

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the DriveMode.enter() call in start, just as the service stop below pairs
        // with the service start in initView.
        DriveMode.exit()
        stopService(Intent(this, service.javaClass))
    }

    /*
    支持外部消息处理退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyMessage(event: UniversalEvent) {
        // Only events of type 55 are handled. All other events are ignored.
        if (event.getType() == 55) {
            var speech: RefinedSpeechFragment? =
                findFragment(RefinedSpeechFragment::class.java)
            // When a RefinedSpeechFragment is present it handles the exit with false. Without one
            // the activity just finishes.
            speech?.onExitDriveMode(false) ?: finish()
        }
    }

    /**
     * 设置全面屏，隐藏状态栏
     */
    private fun hideStateBarAndTranslucentNavBar() {
        // Lays the content out under the system bars and hides the status bar in immersive mode.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 保持布局状态
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全面屏
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                    or View.SYSTEM_UI_FLAG_IMMERSIVE // 沉浸模式
                    )
        // When the status bar reappears, for example after a swipe, the same flags are reapplied
        // 2000 ms later on the main thread.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                //0代表显示系统栏
                delayAction({ //过一段时间定时隐藏
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 保持布局状态
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全面屏
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                            or View.SYSTEM_UI_FLAG_IMMERSIVE // 沉浸模式
                            )
                }, 2000L, AndroidSchedulers.mainThread())
            }
        }
        // Clearing translucency and setting a transparent colour lets the fullscreen content show
        // behind the navigation bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.navigationBarColor = getColor(R.color.transparent)
    }

    private fun loadRootFragment() {
        // On recreation the restored BlacklistFragment is reused, so it is created, given the
        // whole launch extras as arguments and loaded into fl_container only once.
        var homeFragment: BlacklistFragment? = findFragment(BlacklistFragment::class.java)
        if (null == homeFragment) {
            homeFragment = BlacklistFragment()
            intent.extras?.let {
                homeFragment.arguments = it
            }
            loadRootFragment(R.id.fl_container, homeFragment)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Bundle?) {
            val locationManager :LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
            // Only the GPS provider is checked. With it off, a toast is shown and nothing else
            // happens.
            val ok: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!ok) AppUtils.showToast("需要开启打开地理位置信息");

            // This array is used only on the API 30 and later branch. The older branch lists the
            // same four permissions inline.
            val requestPermissions = arrayOf(
                RECORD_AUDIO,
                WRITE_EXTERNAL_STORAGE,
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )

            if (ok) {
                // Below API 30, AndPermission requests the permissions and reports through
                // callbacks. From API 30 on, PermissionCheckUtil is used, which needs the context
                // to be an Activity.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    AndPermission.with(context)
                        .runtime()
                        .permission(
                            RECORD_AUDIO,
                            WRITE_EXTERNAL_STORAGE,
                            ACCESS_COARSE_LOCATION,
                            ACCESS_FINE_LOCATION
                        )
                        .onGranted(Action<List<String?>?> {
                            // If DriveMode.enter() returns false, the activity is not opened and
                            // no message is shown.
                            if (DriveMode.enter()) {
                                Timber.d("granted")
                                val intent = Intent(context, SpeechActivity::class.java)
                                if (extras != null) {
                                    // The caller's extras become the activity's Intent extras,
                                    // which initView and loadRootFragment then read.
                                    intent.putExtras(extras)
                                }
                                context.startActivity(intent)
                            }
                        })
                        .onDenied {
                            Timber.d("denied")
                            AppUtils.showToast("需要录音、本地存储读写权限")
                        }
                        .start()
                } else {
                    // The launch continues only when this call returns true. A false result shows
                    // the denial toast instead.
                    if (PermissionCheckUtil.requestPermissions(
                            context as Activity,
                            requestPermissions
                        )
                    ) {
                        if (DriveMode.enter()) {
                            Timber.d("granted")
                            val intent = Intent(context, SpeechActivity::class.java)
                            if (extras != null) {
                                intent.putExtras(extras)
                            }
                            context.startActivity(intent)
                        }
                    } else {
                        Timber.d("denied")
                        AppUtils.showToast("需要录音、本地存储读写权限")
                    }
                }
            }
        }
    }
}
