/*
 * Robolectric test of the host's sound-effect bar. With RECORD_AUDIO granted and the voice room
 * joined, it opens the bar and checks that the two effects fit side by side. It then taps the
 * first effect and follows the adapter's selectedPosition from 0 while it plays back to -1 when
 * playback ends.
 */
package app.live.anchor;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ai.obneren.live.voice.core.VoiceRoomService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host's sound effects while on air. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectClickListenerTest {
    /** Job 17: the sound-effect bar lists the effects; a tapped one plays in the voice room until it ends. */
    @Test
    public void hostPlaysASoundEffectIntoTheVoiceRoom() throws Exception {
        String roomId = liveRoom("13400060171", "音效");
        // Captured so the test can wait for the host to join this service's room.
        VoiceRoomService voice = voiceRoomService();
        // Granted before entering, so the host can join voice as the room opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(roomId);
        AnchorLiveFragment screen = shown(room, AnchorLiveFragment.class);
        // Effects play into the voice room, so the test waits for the join first.
        assertTrue(await(voice::isInRoom));

        tap(screen.bottomBarBinding.ivShowSoundEffectLayout);
        assertTrue(await(() -> screen.soundEffectLayout.getVisibility() == View.VISIBLE
                && screen.soundEffectLayout.adapter.getItemCount() == 2));
        // laidOut gives the recycler real bounds; position 1 is the second effect.
        RecyclerView.ViewHolder second = laidOut(screen.soundEffectLayout.recyclerView).findViewHolderForAdapterPosition(1);
        // A right edge within the recycler's width means the second effect is visible without
        // scrolling.
        assertTrue(second != null && second.itemView.getRight() <= screen.soundEffectLayout.recyclerView.getWidth()); // both effects side by side
        tap(screen.soundEffectLayout.recyclerView.findViewHolderForAdapterPosition(0).itemView); // 掌声
        assertEquals(0, screen.soundEffectLayout.adapter.selectedPosition); // playing
        // -1 means no effect is selected.
        assertTrue(await(() -> screen.soundEffectLayout.adapter.selectedPosition == -1)); // played to its end
    }
}
