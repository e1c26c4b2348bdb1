/*
 * Starts the app with all four speech settings stored as Baidu's type. It then checks that drive
 * mode runs a whole exchange on those engines: a wake word fed to MyWakeup starts listening, text
 * fed to MyRecognizer is parsed as a volume command, and the answer confirms the new level.
 */
package ai.obneren.speech.core.core;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.view.DriveModeTestSupport;
import ai.obneren.yogo.YogoApplication;

import android.preference.PreferenceManager;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.wakeup.MyWakeup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The speech settings pick the engines when the app starts: with Baidu's, drive mode wakes, listens and answers through them (job 39). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpeechCoreTest.BaiduSettingsApp.class)
public class SpeechCoreTest extends DriveModeTestSupport {
    /** The app on a phone whose stored speech settings name Baidu's engines. */
    public static class BaiduSettingsApp extends YogoApplication {
        @Override
        public void onCreate() {
            // The settings have to be in place before super.onCreate reads them, and commit writes
            // them synchronously, so they are.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("SPEECH_WAKEUPER", SpeechCore.TYPE_BAIDU)
                    .putString("SPEECH_RECOGNIZER", SpeechCore.TYPE_BAIDU)
                    .putString("SPEECH_RECORDER", SpeechCore.TYPE_BAIDU)
                    .putString("SPEECH_SPEAKER", SpeechCore.TYPE_BAIDU).commit();
            super.onCreate();
        }
    }

    public SpeechCoreTest() {
        super("1340004039");
    }

    @Test
    public void baiduSettingsWakeListenAndAnswerThroughBaidu() throws Exception {
        enter(true, null);
        // Clearing heard drops the events from entering, so only a listening event caused by the
        // wake word can pass the check below.
        heard.clear();
        MyWakeup.feedWakeWord("你好嘟嘟");
        assertTrue(await(() -> heard.contains("listening")));
        MyRecognizer.feedText("音量调到五十");
        // 五十 is parsed as the level 50, so the answer states 50.
        assertTrue(replied("已将音量调至50"));
    }
}
