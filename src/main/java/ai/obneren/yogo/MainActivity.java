/*
 * Hosts the main screen. On start it chains an IM token fetch (only when no token is held), an IM
 * connect and a current-user load, and at the same time loads user-center links, checks the app
 * version and registers the device for push. The version answer drives a chain of prompts: an
 * update dialog, then the daily sign-in dialog, whose button opens the task-center link loaded
 * earlier. A bus event of type 19 starts loadChatData, which caches contacts and groups, asks for
 * location permission and places the root pager fragment. Other bus events toggle the bottom bar
 * and its red dot, and session events send the user to the splash or login screen.
 */
package ai.obneren.yogo;

import app.common.AppUtils;
import app.util.DeviceUtilsKt;
import app.util.RxUtilsKt;
import ai.obneren.live.voice.core.VoiceRoomService;
import ai.obneren.network.repository.BaseApiResponse;
import app.http.ResponseTransformer;
import ai.obneren.speech.iflytek.IFlytekUtil;
import ai.obneren.speech.view.SpeechActivity;
import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserMapper;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.manager.LocalBindDeviceManager;
import app.event.Flag;
import app.event.Marker;
import ai.obneren.yogo.greendao.bean.ImServerTokenResp;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.bean.User;
import app.chat.ImManager;
import ai.obneren.yogo.im.ImRetryPredicate;
import ai.obneren.yogo.im.ws.friend.WsFriendApplyMessage;
import app.voice.service.LiveServiceDelegate;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.core.MainView;
import app.core.SessionStore;
import app.core.VersionPresenter;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.ViewPagerFragment;
import ai.obneren.yogo.ui.bean.SignInBean;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.bean.VersionUpdateBean;
import app.chooser.SignInDialog;
import app.chooser.VersionUpdateDialog;
import ai.obneren.yogo.ui.profile.devices.MyDevicesFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.splash.SplashNewActivity;
import app.ui.connection.dialog.MultiButtonDialog;
import app.util.ErrorLogger;
import app.chat.util.GlobalFlags;
import app.chat.util.ImageUriUtils;
import app.chat.util.SoftInputResizer;
import app.common.StringUtils;
import ai.obneren.yogo.view.BottomBar;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import com.yanzhenjie.permission.runtime.PermissionRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.runtime.Runtime;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is zero until the
     * first press, so the first press always falls outside the 2000 ms window.
     */
    public long lastBackPressTime;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    /**
     * Read from preferences in initView, "" when absent, and passed to the root pager fragment as
     * SHARE_EXT_INFO.
     */
    public String shareExtInfo;
    @BindView(R.id.bottom_bar)
    public BottomBar mBottomBar;


    /**
     * Both URLs stay null until the user-center links arrive through getUserCenterLinks.
     * taskCenterUrl is the page the sign-in dialog's button opens.
     */
    public String taskCenterUrl;
    public String shopUrl;
    /**
     * Lets only the first timeout event clear the session and open the login screen. Nothing in
     * this class resets it, so later events only show the toast.
     */
    public AtomicBoolean sessionTimeoutHandled = new AtomicBoolean(false);

    /**
     * Every use of presenter in this class casts it to VersionPresenter, which relies on this
     * factory returning that type.
     */
    @Override
    public BasePresenter createPresent() {
        return new VersionPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The links go to the observer from getUserCenterLinks, which fills taskCenterUrl and
        // shopUrl. The subscription is handed to the presenter.
        VersionPresenter linksPresenter = (VersionPresenter) presenter;
        linksPresenter.addSubscription(UserRepository.INSTANCE.getUserCenterLinks(),
                linksPresenter.getView().getUserCenterLinks());
        shareExtInfo = ImageUriUtils.getPreferences().getString("share_info_ext", "");
        // Fetch an IM token first when none is stored, then connect and load the user profile
        String token = GlobalContact.token;
        // Starts as an already-finished step, so when a token is held the chain goes straight to
        // the IM connect.
        Completable connectSource = Completable.complete();
        if (StringUtils.isEmpty(token)) {
            ServiceHolder tokenService = UserRepository.INSTANCE;
            ArrayMap<String, String> tokenParams = new ArrayMap<>();
            YogoApi tokenApi = (YogoApi) tokenService.service;
            // The map has no fields of its own before signParams runs.
            HttpClientManager.instance.signParams(tokenParams);
            Maybe tokenSource = tokenApi.updateImToken(tokenParams);
            // The token response is saved, and ignoreElements drops its elements, turning this
            // step into a Completable. ErrorLogger only logs errors, so they still fail the chain.
            connectSource = tokenSource.compose(new ResponseTransformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapObservable((Function<ImServerTokenResp, ObservableSource>) UserRepository::saveImToken).ignoreElements()
                    .doOnError(ErrorLogger.INSTANCE)
                    .subscribeOn(Schedulers.io());
        }
        // GlobalContact.token is read inside the lambda at subscription time, not taken from the
        // local token above, so a token saved by the preceding step can be used. connectIm
        // receives the emitter, and the user load starts only once that emitter completes.
        Observable<User> userSource = connectSource.andThen(Completable.create((CompletableOnSubscribe) emitter -> UserMapper.connectIm(GlobalContact.token, emitter)).subscribeOn(AndroidSchedulers.mainThread()))
                .andThen(UserRepository.INSTANCE.getCurrentUser());
        ImRetryPredicate retryPredicate = ImRetryPredicate.INSTANCE;
        // retry(3, predicate) resubscribes the whole chain, including the token step when it was
        // added, while ImRetryPredicate accepts the error. That allows at most four attempts. A
        // fourth failure, or an error the predicate rejects, reaches ImManager.onLoginError. Both
        // handlers run on an io thread, not the main thread.
        userSource.retry(3L, retryPredicate).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(ImManager::onLoginSuccess, ImManager::onLoginError);
        mBottomBar.setCurrentItem(0);
        mBottomBar.setVisibility(View.VISIBLE);
        // The listener is attached after setCurrentItem(0), so it does not exist when that first
        // selection is made. Selecting position 0 opens the speech screen; other positions and
        // reselection do nothing here.
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void OnTabSelected(int position, int prevPosition) {
                if (position == 0) {
                    SpeechActivity.start(MainActivity.this, null);
                }
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // The button simulator is shown here only when the debug flag is on and overlay permission is
        // already granted. onActivityResult shows it later for request 4097 once permission
        // exists.
        if (ImageUriUtils.getPreferences().getBoolean("SHOW_TEST_DEVICE", false)
                && Settings.canDrawOverlays(this)) {
            SoftInputResizer.obtainFloatingView(this);
        }
        VersionPresenter versionPresenter = (VersionPresenter) presenter;
        YogoApi versionApi = UserRepository.INSTANCE.service;
        ArrayMap<String, String> versionParams = new ArrayMap<>();
        HttpClientManager.instance.signParams(versionParams);
        Maybe versionSource = versionApi.checkAppVersion(versionParams);
        // The version check also starts from an empty signed map. handleVersion receives the
        // parsed VersionUpdateBean on the main thread, and failures go to VersionErrorHandler
        // instead.
        versionPresenter.addSubscription(versionSource.compose(new ResponseTransformer()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable(),
                new ConsumerObserver(bean -> versionPresenter.handleVersion((VersionUpdateBean) bean), VersionErrorHandler.INSTANCE));
        VersionPresenter registerPresenter = (VersionPresenter) presenter;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Empty string when no push token has been stored; it is sent even then.
        String deviceToken = ImageUriUtils.getPreferences().getString("umeng_device_token", "");
        ServiceHolder registerService = UserRepository.INSTANCE;
        ArrayMap<String, String> deviceParams = new ArrayMap<>();
        deviceParams.put("brand", brand);
        deviceParams.put("model", model);
        deviceParams.put("deviceToken", deviceToken);
        YogoApi registerApi = (YogoApi) registerService.service;
        // Signing runs after all three fields are put, so it sees the final map.
        HttpClientManager.instance.signParams(deviceParams);
        // BaseApiResponse.toCompletable turns the response into a Completable. CallbackObserver is
        // given null for both callbacks.
        registerPresenter.addSubscription(registerApi.bindPushDevice(deviceParams).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                new CallbackObserver(null, null));
    }


    /**
     * Caches contacts and groups, then asks RongIM for the conversation list. A failed cache call
     * only reaches its handler with a message and does not stop the rest. Both the success and the
     * error path hide the tip and load the root fragment, after the location-permission prompt.
     */
    public final void loadChatData() {
        // The lists themselves are not used here: the success handlers are empty, and only
        // failures are logged.
        UserRepository.INSTANCE.getContactList()
                .subscribe(contacts -> {
                }, throwable -> Timber.e(throwable, "cache contacts failed"));
        UserRepository.INSTANCE.getGroupList()
                .subscribe(groups -> {
                }, throwable -> Timber.e(throwable, "cache groups failed"));
        // Only the outcome matters. The conversation list itself is not read, and onError falls
        // through to the same path as success.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object conversationList) {
                tv_tip.setVisibility(View.GONE);
                // The location prompt runs on both outcomes, and the root fragment is added
                // whether the permission is granted or denied.
                RuntimeOption runtimeOption = AndPermission.with(MainActivity.this).runtime();
                String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                PermissionRequest request = runtimeOption.permission(permissions);
                request.onGranted((Action<List<String>>) data -> {
                    // findFragment keeps a second ViewPagerFragment from being added when
                    // loadChatData runs again, for example on a repeated type-19 event.
                    if (findFragment(ViewPagerFragment.class) == null) {
                        ViewPagerFragment fragment = new ViewPagerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("SHARE_EXT_INFO", shareExtInfo);
                        fragment.setArguments(bundle);
                        loadRootFragment(R.id.main_content, fragment);
                    }
                });
                request.onDenied((Action<List<String>>) data -> {
                    // The toast needs a non-empty denied list. The fragment below is added either
                    // way.
                    if (data != null && !data.isEmpty()) {
                        AppUtils.showToast("没有位置权限，无法体验探索模式");
                    }
                    if (findFragment(ViewPagerFragment.class) == null) {
                        ViewPagerFragment fragment = new ViewPagerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("SHARE_EXT_INFO", shareExtInfo);
                        fragment.setArguments(bundle);
                        loadRootFragment(R.id.main_content, fragment);
                    }

                });
                request.start();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Timber.e("getConversationList failed: %s", errorCode);
                // Reuses the success path with a null list, which is never read, so the tip is
                // still hidden and the root fragment still loads.
                onSuccess(null);
            }
        });
    }

    @Override
    public void showSignIn(SignInBean data) {
        // No dialog when getCurrDaySignIn is 1. State reaches the dialog through the static
        // SignInDialog.state, so each call replaces the previous state.
        if (data.getCurrDaySignIn() != 1) {
            SignInDialog.state = new SignInDialog.SignInState();
            SignInDialog.SignInState state = SignInDialog.state;
            state.listener = new SignInDialog.SignInListener() {
                @Override
                public void onSignIn() {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    // taskCenterUrl is still null if the links request has not answered when the
                    // button is pressed.
                    intent.putExtra("web_view_url", taskCenterUrl);
                    startActivity(intent);
                }
            };
            state.signInBean = data;
            SignInDialog dialog = new SignInDialog();
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved, at the cost that the add can be lost on restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "DailyCheckInDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public DisposableObserver<List<UserCenterLinkBean>> getUserCenterLinks() {
        // Scans every pair. Keys other than task_center and shop are ignored, and a repeated key
        // keeps the last URL. For (task_center,a), (shop,b), (task_center,c) the result is
        // taskCenterUrl c and shopUrl b.
        return new ConsumerObserver<>(data -> {
            for (int i = 0; i < data.size(); i++) {
                String key = data.get(i).getKey();
                String url = data.get(i).getValue();
                if (key.equals("task_center")) {
                    taskCenterUrl = url;
                } else if (key.equals("shop")) {
                    shopUrl = url;
                }
            }
        });
    }

    @Override
    public void showVersionUpdate(VersionUpdateBean bean) {
        // Type -1 goes straight to the sign-in check, type 1 always shows the update dialog, and
        // type 0 shows it once per version. Any other type shows nothing and never reaches
        // sign-in.
        if (bean.getType() == -1) {
            ((VersionPresenter) presenter).getSignIn();
        } else if (bean.getType() == 1) {
            showUpdateDialog(bean);
        } else if (bean.getType() == 0) {
            // Example: stored "5" with bean version "5" goes to sign-in; bean version "6" shows
            // the dialog, which stores "6". With nothing stored, the default "" differs from any
            // non-empty version, so the dialog shows.
            String shownVersion = ImageUriUtils.getPreferences().getString("show_new_version_code", "");
            if (!shownVersion.equals(bean.getVersion())) {
                showUpdateDialog(bean);
            } else {
                ((VersionPresenter) presenter).getSignIn();
            }
        }
    }

    public final void showUpdateDialog(VersionUpdateBean data) {
        String version = data.getVersion();
        // Stored before the dialog shows, so a later type-0 answer with this version skips the
        // dialog.
        ImageUriUtils.getPreferences().edit().putString("show_new_version_code", version).apply();
        VersionUpdateDialog dialog = new VersionUpdateDialog(MainActivity.this, data);
        // Closing the dialog continues to the sign-in check, so the sign-in dialog comes after the
        // update dialog.
        dialog.closeListener = v -> ((VersionPresenter) presenter).getSignIn();
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionLost(Marker event) {

        // The flags clear the whole task, so the splash screen starts alone, and it receives EXIT
        // true.
        Intent intent = new Intent(MainActivity.this, SplashNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        AppUtils.showToast("未知异常");
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000 and shows the toast. A press at 11500 ms is
        // 1500 ms later, under 2000, so super.onBackPressed runs. A press at 12500 ms would
        // instead restart the window and show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
        } else {
            lastBackPressTime = System.currentTimeMillis();
            AppUtils.showToast("再按一次退出程序");
            return;
        }
        super.onBackPressed();

    }


    @Override
    public void onDestroy() {
        // Disconnects the IM client before the activity is torn down.
        RongIM.getInstance().disconnect();
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        // super runs first for every type. Only the types below get extra handling here.
        super.onEventMainThread(event);
        switch (event.getType()) {
            // Shows the tip, which loadChatData hides again once the conversation request returns.
            // Where isOppoR9s returns true, loading waits for tryStartVoiceWakeuper and runs from
            // its callback; elsewhere it runs at once.
            case 19:
                Timber.e("IM初始化成功");
                tv_tip.setVisibility(View.VISIBLE);
                if (DeviceUtilsKt.isOppoR9s()){
                    IFlytekUtil.INSTANCE.tryStartVoiceWakeuper(()->{
                        loadChatData();
                        return Unit.INSTANCE;
                    });

                }else{
                    loadChatData();
                }

                break;
            case 22:
                mBottomBar.setVisibility(View.VISIBLE);
                break;
            case 20:
                mBottomBar.setVisibility(View.GONE);
                break;
            // Both red-dot cases act only while bottom-bar position 2 is selected: 1006 hides the
            // dot and 28 shows it.
            case 1006:
                if (mBottomBar.getCurrentItemPosition() == 2) {
                    mBottomBar.setRedDotVisible(false);
                }
                break;
            case 28:
                if (mBottomBar.getCurrentItemPosition() == 2) {
                    mBottomBar.setRedDotVisible(true);
                }
                break;
            case 29:
                finish();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendApply(WsFriendApplyMessage message) {
        // Same rule as event 28: the dot is shown only while position 2 is selected.
        if (mBottomBar.getCurrentItemPosition() == 2) {
            mBottomBar.setRedDotVisible(true);
        }
    }

    public static void openSpeech(MainActivity mainActivity) {
        SpeechActivity.start(mainActivity, null);
    }

    public static void openSpeechWithDeviceCheck(MainActivity mainActivity, int pos) {
        // Three outcomes. No bound device gives the unbound dialog, and a null list counts as no
        // device. A bound device with GlobalFlags.deviceStatus 1 goes straight in. Any other
        // status gives the unconnected dialog.
        List<LocalBindDevice> bindDevices = LocalBindDeviceManager.getInstance().loadAll();
        if (bindDevices == null || bindDevices.size() == 0) {
            MultiButtonDialog.Builder builder = new MultiButtonDialog.Builder(mainActivity);
            builder.title = "嘟嘟按钮未绑定";
            builder.subtitle = "快去绑定，体验更智能的行车模式";
            builder.rightLabel = "直接进入";
            builder.leftLabel = "去绑定";
            // In both dialogs the left button opens the device list. The right button does what
            // the connected path does: select tab pos, then open speech.
            builder.leftListener = view -> EmptyActivity.start(mainActivity, MyDevicesFragment.class, null);
            builder.rightCallback = () -> { mainActivity.mBottomBar.setCurrentItem(pos);SpeechActivity.start(mainActivity, null); };
            MultiButtonDialog dialog = builder.create();
            dialog.show();
        } else {
            if (GlobalFlags.deviceStatus == 1) {
                mainActivity.mBottomBar.setCurrentItem(pos);
                SpeechActivity.start(mainActivity, null);
            } else {
                MultiButtonDialog.Builder builder = new MultiButtonDialog.Builder(mainActivity);
                builder.title = "嘟嘟按钮未连接";
                builder.subtitle = "前往【我的设备】检查连接，请确定嘟嘟按钮在通信范围内，且电量充足";
                builder.rightLabel = "直接进入";
                builder.leftLabel = "去检查";
                builder.leftListener = view -> EmptyActivity.start(mainActivity, MyDevicesFragment.class, null);
                builder.rightCallback = () -> { mainActivity.mBottomBar.setCurrentItem(pos);SpeechActivity.start(mainActivity, null); };
                MultiButtonDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent: %s", intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Handled here without calling super. The check runs 2000 ms after the result arrives. new
        // Handler() binds to the calling thread's looper, here the main thread, so the check and
        // the floating view run on it.
        if (requestCode == 4097) {
            new Handler().postDelayed(() -> {
                if (!Settings.canDrawOverlays(MainActivity.this)) {
                    AppUtils.showToast("需要悬浮窗权限");
                } else {
                    SoftInputResizer.obtainFloatingView(MainActivity.this);
                }
            }, 2000);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionTimeout(Flag event) {
        Timber.d("SessionTimeOutEvent");
        // compareAndSet lets only the first event for this activity instance run the cleanup, even
        // if events race. The toast below shows for every event.
        if (sessionTimeoutHandled.compareAndSet(false, true)) {
            Single<VoiceRoomService> serviceSource = LiveServiceDelegate.INSTANCE.getVoiceRoomService();
            // Leaves the voice room only when the service reports being in one, using its current
            // room id, and hands the exit to subscribeLogged.
            Consumer<VoiceRoomService> exitRoom = voiceRoomService -> {
                if (voiceRoomService.isInRoom()) {
                    RxUtilsKt.subscribeLogged(voiceRoomService.rxExitRoom(voiceRoomService.getCurrentRoomId()));
                }
            };
            serviceSource.subscribe(exitRoom);
            //登录会话过期
            UserMapper.clearUser();
            // User, session store and token are all cleared before the login screen starts, so a
            // later MainActivity start sees a null GlobalContact.token.
            SessionStore.instance.clear();
            GlobalContact.token = null;
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, leaving the
            // login screen alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        AppUtils.showToast("会话过期或该账号在其他设备登录");
    }

}
