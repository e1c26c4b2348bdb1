/*
 * Walks a mic-seat application from the listener's side to the host's approval. A listener enters,
 * grants the microphone permission in Robolectric and taps the seat action, then waits for the
 * seat manager's status to change. The room's creator then logs in again and opens the host's seat
 * dialog. The test pulls the applications page out of its ViewPager and taps 同意上麦 for the
 * listener. Success is read from the backend: the member's microphone record must have left status
 * 5.
 */
package app.live.micseat;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.view.live.microseat.MicroSeatLayout;

import app.client.main.data.remote.ChatRoomRepository;
import app.live.anchor.AnchorLiveFragment;
import app.live.audience.AudienceRoomFragment;
import app.liveroom.mic.MicSeatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host's mic-seat dialog: applications waiting for approval. */
@RunWith(RobolectricTestRunner.class)
public class MicApplyFragmentTest {
    /** Job 13: a listener applies; the host's seat manager lists them and "同意上麦" puts them on a seat. */
    @Test
    public void hostApprovesAnApplicantFromTheSeatManager() throws Exception {
        // The room is created under this number, so logging in with it again below makes that
        // session the host.
        String roomId = liveRoom("13500001301", "合唱");
        String singer = login("13500001302", "Alto");
        // Set up before entering, so the listener's seat action has a voice room service to use.
        voiceRoomService();
        // Robolectric grants RECORD_AUDIO directly to the shadow application, so no permission
        // dialog appears.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity audience = enter(roomId);
        AudienceRoomFragment listener = shown(audience, AudienceRoomFragment.class);
        assertTrue(await(() -> listener.getLiveRoomInfo() != null));
        tap(audience.findViewById(R.id.tvMicSeatAction));
        // MicSeatManager.INSTANCE is a shared singleton, and its status must reach 5 after the
        // apply tap before the host takes over.
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 5));

        // Same number as the room's creator, so this session is the host and enter opens the
        // anchor screen.
        login("13500001301", "Host1301");
        Activity room = enter(roomId);
        AnchorLiveFragment host = shown(room, AnchorLiveFragment.class);
        tap(room.findViewById(R.id.tv_micro_seat_manager));
        // The seat dialog is looked up by its tag in the host fragment's child fragment manager.
        MicroSeatDialogFragment seats = dialog(host.getChildFragmentManager(), "MICRO_SEAT");
        ViewPager pages = ((MicroSeatLayout) seats.getView().findViewById(R.id.micro_seat_layout)).viewPager;
        // instantiateItem at position 1 gets that page's fragment directly, without swiping the
        // pager.
        Fragment applies = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        // laidOut measures the page's views before shows looks for the applicant's name among
        // them.
        assertTrue(await(() -> applies.getView() != null && shows(laidOut(applies.getView()), "Alto")));
        tap(applies.getView(), "同意上麦");
        assertTrue(await(() -> {
            // Polls the backend's member record for the singer rather than the host's screen, so
            // the check holds whatever the dialog shows.
            RoomMember.ChatLiveMicrophone mic = ChatRoomRepository.getInstance().getRoomMember(roomId, singer).blockingFirst().chatLiveMicrophone;
            return mic != null && mic.status != 5; // on a seat (0/1: mic off/on)
        }));
    }
}
