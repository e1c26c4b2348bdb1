/*
 * Robolectric test of a host's on-air toggle and mic switch in their own room. Going off air asks
 * for confirmation and then shows a record overview, leaving the room offline and the voice
 * service out of its room. Tapping the toggle again with RECORD_AUDIO granted puts both back on
 * air. Muting the mic is checked in three places: the voice service, the host's seat icon and the
 * switch's drawable.
 */
package app.live.anchor;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import ai.obneren.live.voice.core.VoiceRoomService;
import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.anchor.LiveRoomAnchorActivity;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;

import app.client.main.data.remote.ChatRoomRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host in their own room: off air with an overview, on air again in the background voice service, the mic switched off. */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveFragmentTest {
    @Test
    public void hostGoesOffAirWithAnOverviewAndBackOnAirInTheVoiceRoomThenSwitchesTheMicOff() throws Exception {
        String roomId = liveRoom("13900000431", "开播");
        // Captured before entering so the test can ask the same service whether it is in the room.
        VoiceRoomService voice = voiceRoomService();
        Activity room = enter(roomId);
        // The creator entering their own room gets the anchor activity.
        assertTrue(room instanceof LiveRoomAnchorActivity);
        AnchorLiveFragment screen = shown(room, AnchorLiveFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));

        tap(screen.bottomBarBinding.tvAnchorOnline); // on air since it was created: asks first
        // The confirmation is tagged Down; confirming it is what takes the room off air.
        DialogFragment ask = dialog(screen.getChildFragmentManager(), "Down");
        tap(ask.getView().findViewById(R.id.confirm));
        // The overview dialog is looked up by tag after confirming.
        dialog(screen.getChildFragmentManager(), "LIVE_RECORD_OVERVIEW");
        // The room's online field reads 0 off air here and 1 back on air below.
        assertEquals(0, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().online);
        assertFalse(voice.isInRoom());

        // Granted only before going back on air, since joining voice records audio.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(screen.bottomBarBinding.tvAnchorOnline);
        // The method reference serves as the polled condition.
        assertTrue(await(voice::isInRoom));
        assertEquals(1, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().online);

        tap(screen.bottomBarBinding.ivLiveMicSwitch); // the mic off: the room is told so, the host's seat shows it muted
        assertTrue(await(() -> voice.isLocalAudioMuted() && find(room.getWindow().getDecorView(), MicroSeatView.class).muteIcon.isShown()));
        // getCreatedFromResId names the resource the drawable came from, so this pins the exact
        // mic-off icon.
        assertEquals(R.mipmap.ic_live_mic_off, Shadows.shadowOf(screen.bottomBarBinding.ivLiveMicSwitch.getDrawable()).getCreatedFromResId());
    }
}
