/*
 * Checks, under Robolectric, that a listener who joins an on-air voice room stays in it through
 * VoiceRoomService while the room screen is stopped, and leaves it once the screen is closed with
 * Back. The host's room is created and put on air, and a second user logs in. JoinRoomHelper then
 * starts the audience screen from a bare FragmentActivity, and the intent it starts is replayed
 * into a real LiveRoomAudienceActivity controller. The service's room membership, its foreground
 * notification and the room's listener count are checked after joining, after going to the
 * background, after returning and after exiting.
 */
package ai.obneren.live.voice.core;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import app.chat.util.JoinRoomHelper;
import app.client.main.data.remote.ChatRoomRepository;
import app.live.audience.AudienceRoomFragment;

import e.a.a.a.account.PlaceholderPresenter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The voice room kept in the bound foreground service while the room screen is away. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomServiceTest {
    /** Job 24: the listener leaves the room screen (Home) and keeps listening, comes back, and exits: the service ends. */
    @Test
    public void listenerKeepsTheRoomInTheBackgroundUntilLeavingIt() throws Exception {
        // liveRoom returns the new room's id, which onAir and the repository lookups below take.
        String roomId = liveRoom("13400060241", "深夜电台");
        LiveTestSupport.onAir(roomId); // the host's broadcast
        login("13400060242", "Owl");
        VoiceRoomService voice = voiceRoomService();
        // A bare FragmentActivity is enough as the caller, because the test only reads the intent
        // that joinRoom starts from it.
        FragmentActivity tile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinRoomHelper.joinRoom(tile, tile.getSupportFragmentManager(), new PlaceholderPresenter(),
                ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst());
        // The room screen may be started asynchronously, so the test polls with peek, which leaves
        // the intent queued, before getNextStartedActivity takes it.
        assertTrue(await(() -> Shadows.shadowOf(tile).peekNextStartedActivity() != null));
        ActivityController<LiveRoomAudienceActivity> screen = Robolectric.buildActivity(LiveRoomAudienceActivity.class,
                Shadows.shadowOf(tile).getNextStartedActivity()).setup();
        // The service tracks the broadcast by the liveRecordId from the join result, not by the
        // room id, so every isInRoom check uses this string.
        String broadcast = String.valueOf(shown(screen.get(), AudienceRoomFragment.class).getJoinRoomResult().liveRecordId);
        assertTrue(await(() -> voice.isInRoom(broadcast)));
        Notification shown = Shadows.shadowOf(voice).getLastForegroundNotification();
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, which is
        // what a tap would start.
        Intent tapped = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashNewActivity.class.getName(), tapped.getComponent().getClassName()); // brings the app's task back

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        screen.pause().stop(); // Home: the room screen is away
        // Idling the main looper for 30 seconds runs any delayed work posted when the screen
        // stopped, so a timer that dropped the room in the background would show up here.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(voice.isInRoom(broadcast));
        assertNotNull(Shadows.shadowOf(notifications).getNotification(VoiceRoomService.NOTIFICATION_ID));
        // A total of 1 shows the listener is still counted in the room while the screen is
        // stopped.
        assertEquals(1, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().total);

        screen.restart().resume(); // back through the notification
        assertTrue(voice.isInRoom(broadcast));
        screen.get().onBackPressed();
        // Leaving happens asynchronously after Back, so the finishing screen and the service's
        // exit are polled together.
        assertTrue(await(() -> screen.get().isFinishing() && !voice.isInRoom(broadcast)));
        assertTrue(await(() -> Shadows.shadowOf(voice).isForegroundStopped()));
        // The notification must be gone once foreground has stopped, not merely replaced.
        assertNull(Shadows.shadowOf(notifications).getNotification(VoiceRoomService.NOTIFICATION_ID));
    }
}
