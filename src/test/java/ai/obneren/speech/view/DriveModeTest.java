package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.yogo.MainActivity;

import android.media.AudioManager;

import app.api.UserRepository;
import app.call.ui.DrivingHelpFragment;
import app.call.ui.SpeechHelpFragment;

import com.iflytek.cloud.VoiceWakeuper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drive mode from its start: the wake word and a spoken command through the app's recognizer chain to its handler. */
@RunWith(RobolectricTestRunner.class)
public class DriveModeTest extends DriveModeTestSupport {
    public DriveModeTest() {
        super("1390000050");
    }

    @Test
    public void spokenVolumeGoesFromWakeWordThroughTheParserToTheVolume() throws Exception {
        enter(true, null);
        say("音量调到五十");
        assertTrue(replied("已将音量调至50"));
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(50 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** The main screen makes the assistant robot a friend; drive mode from its first tab still waits for the wake word. */
    @Test
    public void driveModeFromTheMainScreenListens() throws Exception {
        signIn(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> !UserRepository.INSTANCE.getContactList().blockingFirst().isEmpty()));
        main.mBottomBar.onTabSelected(1, null);
        main.mBottomBar.onTabSelected(0, null);
        open(main, true);
    }

    @Test
    public void leavingWhileListeningAndComingBackWaitsForTheWakeWordAgain() throws Exception {
        enter(true, null);
        VoiceWakeuper.feedWakeWord("你好嘟嘟");
        assertTrue(await(() -> heard.contains("listening")));
        controller.pause().stop().destroy();
        heard.clear();
        enter(true, null);
    }

    /** Turning the screen (the video's fullscreen button) recreates drive mode, and the help video is restored with it. */
    @Test
    public void firstVisitShowsTheHelpVideo() throws Exception {
        enter(false, null);
        assertTrue(await(() -> shows(SpeechHelpFragment.class)));
        activity = controller.recreate().get();
        Thread.sleep(500); // the first-visit request, had it gone out again
        settle(500);
        assertTrue(shows(SpeechHelpFragment.class));
        assertFalse(shows(RefinedSpeechFragment.class));
    }

    @Test
    public void helpCommandShowsTheDrivingGuide() throws Exception {
        enter(true, null);
        say("帮助");
        assertTrue(await(() -> shows(DrivingHelpFragment.class)));
        activity = controller.recreate().get(); // the screen turns (the demo page's fullscreen button): the guide's pages are made again
        assertTrue(shows(DrivingHelpFragment.class));
    }

    @Test
    public void closeButtonLeavesDriveModeForTheMainScreen() throws Exception {
        enter(true, null);
        tap(activity.findFragment(RefinedSpeechFragment.class).getViewBinding().closeBtn);
        assertTrue(await(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadMessagesAreAskedFor() throws Exception {
        enter(true, null);
        say("未读消息");
        assertTrue(replied("没有未读消息"));
    }
}
