package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.speech.core.task.executor.MicExecutor;
import ai.obneren.speech.core.task.executor.SimpleMicListener;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.api.UserRepository;
import app.model.HelpVideoType;
import app.speech.playback.SystemHintSpeaker;
import app.speech.playback.SystemSpeaker;

import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.VoiceWakeuper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drive mode from its start: the wake word and a spoken command through the app's recognizer chain to its handler. */
@RunWith(RobolectricTestRunner.class)
public class DriveModeTest {
    private final List<String> said = new CopyOnWriteArrayList<>();
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final Function1<String, Unit> speech = text -> {
        said.add(text);
        return Unit.INSTANCE;
    };
    private final SimpleMicListener mic = new SimpleMicListener() {
        @Override
        public void onWakeupStart() {
            heard.add("wake-up");
        }

        @Override
        public void onRecognizeStart() {
            heard.add("listening");
        }

        @Override
        public void onRecognized(String text) {
            heard.add(text);
        }
    };
    private ActivityController<SpeechActivity> controller;
    private SpeechActivity activity;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // The microphone executor is one for the process: what a test left listening ends with it.
        MicExecutor.INSTANCE.cancelTask(null, null);
        MicExecutor.INSTANCE.removeMicListener(mic);
        SystemSpeaker.INSTANCE.removeListener(speech);
        SystemHintSpeaker.INSTANCE.removeListener(speech);
    }

    /** Enters drive mode as the home screen does (GPS on, permissions granted) and waits for the wake word. */
    private void enter(boolean visitedBefore, Bundle extras) throws Exception {
        // A first visit is one of a user new to drive mode.
        login(visitedBefore ? "13900000501" : "13900000502", "司机");
        if (visitedBefore) UserRepository.recordFirstVisit(HelpVideoType.DRIVING_HELP_VIDEO).blockingGet();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The speaker setting picks Baidu's synthesizer, whose stand-in speaks in-process (iFlytek's goes to a web socket).
        SpeechCore.setDefaultSpeakerFactory(SpeechCore.TYPE_BAIDU);
        MicExecutor.INSTANCE.addMicListener(mic);
        SystemSpeaker.INSTANCE.addListener(speech);
        SystemHintSpeaker.INSTANCE.addListener(speech);
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        SpeechActivity.start(home, extras);
        Intent intent = shadowOf(home).getNextStartedActivity();
        if (intent == null) return;
        controller = Robolectric.buildActivity(SpeechActivity.class, intent).setup();
        activity = controller.get();
        if (visitedBefore) assertTrue(await(() -> heard.contains("wake-up")));
    }

    /** Says the wake word, then the command once the assistant listens. */
    private void say(String command) throws Exception {
        heard.clear();
        VoiceWakeuper.feedWakeWord("你好嘟嘟");
        answer(command);
    }

    /** Says the text once the assistant listens again. */
    private void answer(String text) throws Exception {
        assertTrue(await(() -> heard.contains("listening")));
        heard.clear();
        SpeechRecognizer.feedText(text);
    }

    private boolean replied(String text) throws Exception {
        return await(() -> said.stream().anyMatch(s -> s.startsWith(text)));
    }

    @Test
    public void spokenVolumeGoesFromWakeWordThroughTheParserToTheVolume() throws Exception {
        enter(true, null);
        say("音量调到五十");
        assertTrue(replied("已将音量调至50"));
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(50 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
