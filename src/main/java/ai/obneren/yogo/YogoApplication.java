/*
 * Prepares the process at startup. It registers for process-wide start and stop events, then,
 * unless UserMapper.shouldSkipInit returns true, runs the full setup only in the process named
 * ai.obneren.yogo. That setup covers logging, image loading, crash reporting, MMKV, the speech
 * engines, RPVerify, the voice-room service and recording paths. The channel is then read for
 * every process, and UMConfigure and MobclickAgent are set up in the main process and in
 * ai.obneren.yogo:channel. Static fields hold the instance, users, channel and other state shared
 * with the rest of the app.
 */
package ai.obneren.yogo;

import app.location.AppContext;
import app.common.AppUtils;
import ai.obneren.common.log.LogUtils;
import app.chat.util.ImageUriUtils;
import ai.obneren.live.voice.core.VoiceRoomService;
import app.record.RecordPaths;
import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.yogo.greendao.bean.User;
import app.context.ContextHolder;
import app.chat.util.ForegroundDispatcher;
import app.common.StringUtils;
import app.api.UserMapper;
import app.core.FeatureFlags;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.security.realidentity.RPVerify;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import okhttp3.OkHttpClient;

import timber.log.Timber;
import com.meituan.android.walle.WalleChannelReader;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.exception.InitException;

/**
 * Registered as a process lifecycle observer so app-level foreground and background changes reach
 * ForegroundDispatcher's listeners.
 */
public class YogoApplication extends Application
        implements
        LifecycleObserver {

    /**
     * Set in onCreate before the skip check, so it is available even when the rest of setup is
     * skipped.
     */
    public static YogoApplication instance;
    /**
     * Only instance and channel are assigned in this class; the user fields, launchSource and
     * wxApi are not set here.
     */
    public static User currentUser;
    public static List<User> users;
    public static List<User> otherUsers;
    public static String channel;
    public static String launchSource;

    public static IWXAPI wxApi;

    /**
     * Reads /proc/<pid>/cmdline and returns null on any error or on an empty file. trim drops
     * every char up to U+0020, including trailing NUL padding, so "ai.obneren.yogo\0\0" becomes
     * "ai.obneren.yogo".
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, including a missing /proc entry, is printed and falls through to return
            // null once the reader is closed.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // ProcessLifecycleOwner sends ON_STOP after the last activity stops, with a short delay,
        // so quick switches between activities do not count as going to the background.
        Timber.d("App in background");
        ForegroundDispatcher.dispatchBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        Timber.d("App in foreground");
        ForegroundDispatcher.dispatchForeground();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the skip check, so foreground and background dispatch runs in every
        // process, even when setup is skipped.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        instance = this;
        if (UserMapper.shouldSkipInit()) {
            return;
        }
        // Full SDK setup runs only for the "ai.obneren.yogo" value. Other values go straight to
        // the channel step.
        if (("ai.obneren.yogo").equals(Application.getProcessName())) {

            LogUtils.LogConfig logConfig = new LogUtils.LogConfig();
            // logcat 0 and logFile false, and the callback is empty, so any output handed to it is
            // dropped.
            logConfig.logcat = 0;
            logConfig.logFile = false;
            logConfig.logCallback = output -> {

            };
            LogUtils.instance = new LogUtils(logConfig);
            // A debug tree is planted only in the main process. Other processes get no tree from
            // this method.
            Timber.plant(new Timber.DebugTree());

            Timber.d("onCreate: %d %s", hashCode(), Application.getProcessName());
            Timber.d("current pid: %d", Process.myPid());

            HashSet<RequestListener> requestListeners = new HashSet<>();
            requestListeners.add(new RequestLoggingListener());
            // Images are fetched through the client from AppUtils.buildHttpClient(false), with
            // RequestLoggingListener attached to every request.
            OkHttpClient okHttpClient = AppUtils.buildHttpClient(false);
            ImagePipelineConfig.Builder imageLoadConfigBuilder = ImagePipelineConfig.newBuilder(this);
            imageLoadConfigBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
            imageLoadConfigBuilder.setRequestListeners(requestListeners);
            // No native code here: plain Java buffers, no native transcoder
            imageLoadConfigBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
            ImagePipelineConfig imageLoadConfig = imageLoadConfigBuilder.build();
            Fresco.initialize(this, imageLoadConfig, null, false);

            ContextHolder.init(this);
            // ImageUriUtils.context is set here, ahead of the getPreferences calls further down
            // that read the speech settings.
            ImageUriUtils.context = this;
            AppContext.INSTANCE.setApplication(this);
            Gson gson = new Gson();
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            String processName = getProcessName(Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Crash uploads come only from the process whose /proc name equals the package name,
            // or when that name cannot be read. Example: "ai.obneren.yogo:channel" differs from
            // "ai.obneren.yogo", so that process would not upload.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // FeatureFlags.enabled picks which of the two app ids is passed.
            if (!FeatureFlags.enabled) {
                CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
            } else {
                CrashReport.initCrashReport(context, "YOUR_BUGLY_ALT_APP_ID", false, strategy);
            }
            MMKV.initialize(this);
            LoggerProxy.printable(false); // 日志开关
            SpeechCore.init(this);
            // Each engine choice is read from preferences. With no stored value, the wake-up,
            // recognizer and recorder fall back to SpeechCore.TYPE_IFLYTEK, and the speaker to the
            // literal "iflytek.speaker".
            SpeechCore.setDefaultVoiceWakuperFactory(ImageUriUtils.getPreferences().getString("SPEECH_WAKEUPER", SpeechCore.TYPE_IFLYTEK));
            SpeechCore.setDefaultRecognizerFactory(ImageUriUtils.getPreferences().getString("SPEECH_RECOGNIZER", SpeechCore.TYPE_IFLYTEK));
            SpeechCore.setDefaultRecorderFactory(ImageUriUtils.getPreferences().getString("SPEECH_RECORDER", SpeechCore.TYPE_IFLYTEK));
            SpeechCore.setDefaultSpeakerFactory(ImageUriUtils.getPreferences().getString("SPEECH_SPEAKER", "iflytek.speaker"));

            Timber.i("init dudu auth");
            RPVerify.init(this);
            Timber.i("complete dudu auth");

            try {
                // The factory name comes from the manifest meta-data
                // "ai.obneren.live.voice.factory". A failed package lookup aborts startup with
                // IllegalStateException.
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                // Bundle.getString returns null when the key is absent, and that null is what
                // VoiceRoomService.init then receives.
                String factory = ai.metaData.getString("ai.obneren.live.voice.factory");
                VoiceRoomService.init(factory);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }

            RecordPaths.INSTANCE.init(this);

        }

        // channel is assigned for every value. An empty channel becomes "default" only inside the
        // block below, which also accepts "ai.obneren.yogo:channel".
        channel = WalleChannelReader.getChannel(this);
        if (("ai.obneren.yogo").equals(Application.getProcessName()) || ("ai.obneren.yogo:channel").equals(Application.getProcessName())) {
            if (StringUtils.isEmpty(channel)) {
                channel = "default";
            }
            Timber.i("getChannel:" + channel);
            // UMConfigure receives the channel after the empty value has been replaced. In any
            // other process the channel stays exactly as read, possibly empty.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
        }
    }

    @Override
    public void onTerminate() {

        super.onTerminate();
        // Nothing here calls ARouter.init, and getInstance throws until it has run
        try {
            ARouter.getInstance().destroy();
        } catch (InitException e) {
            Timber.d(e);
        }
    }
}
