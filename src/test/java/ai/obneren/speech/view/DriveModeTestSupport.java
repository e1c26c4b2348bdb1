package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.speech.core.core.SpeechCore;
import ai.obneren.speech.core.task.executor.MicExecutor;
import ai.obneren.speech.core.task.executor.SimpleMicListener;
import ai.obneren.yogo.ui.map.routenavi.RouteNavigateFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drive mode entered as the home screen enters it; the wake word and spoken answers go to the iFlytek stand-ins. */
public abstract class DriveModeTestSupport {
    private final List<String> said = new CopyOnWriteArrayList<>();
    protected final List<String> heard = new CopyOnWriteArrayList<>();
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
    /** The first ten digits of the test class's two phone numbers (a user who has been here and one new to drive mode). */
    private final String phones;
    protected ActivityController<SpeechActivity> controller;
    protected SpeechActivity activity;

    protected DriveModeTestSupport(String phones) {
        this.phones = phones;
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        MicExecutor.INSTANCE.removeMicListener(mic);
        SystemSpeaker.INSTANCE.removeListener(speech);
        SystemHintSpeaker.INSTANCE.removeListener(speech);
    }

    /** Enters drive mode as the home screen does (GPS on, permissions granted) and waits for the wake word. */
    protected void enter(boolean visitedBefore, Bundle extras) throws Exception {
        signIn(visitedBefore);
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        SpeechActivity.start(home, extras);
        open(home, visitedBefore);
    }

    /** Signs the driver in with GPS on and the permissions drive mode asks for granted. */
    protected void signIn(boolean visitedBefore) throws Exception {
        // A first visit is one of a user new to drive mode.
        login(phones + (visitedBefore ? "1" : "2"), "司机");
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
    }

    /** Opens the drive mode that the screen started; for a driver who has been here, waits for the wake word. */
    protected void open(Activity from, boolean visitedBefore) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return;
        controller = Robolectric.buildActivity(SpeechActivity.class, intent).setup();
        activity = controller.get();
        if (visitedBefore) assertTrue(await(() -> heard.contains("wake-up")));
    }

    /** Says the wake word, then the command once the assistant listens. */
    protected void say(String command) throws Exception {
        heard.clear();
        VoiceWakeuper.feedWakeWord("你好嘟嘟");
        answer(command);
    }

    /** Says the text once the assistant listens again. */
    protected void answer(String text) throws Exception {
        assertTrue(await(() -> heard.contains("listening")));
        heard.clear();
        SpeechRecognizer.feedText(text);
    }

    protected boolean replied(String text) throws Exception {
        return await(() -> said.stream().anyMatch(s -> s.startsWith(text)));
    }

    protected <T extends Fragment> boolean shows(Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    /** Asks for a place, picks the first one found and waits for the navigation page; the page. */
    protected RouteNavigateFragment navigate() throws Exception {
        say("导航去西湖");
        assertTrue(replied("为你找到"));
        answer("第一个");
        assertTrue(await(() -> shows(RouteNavigateFragment.class)));
        return (RouteNavigateFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(RouteNavigateFragment.class::isInstance).findFirst().get();
    }
}
