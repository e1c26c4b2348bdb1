/*
 * Checks that a member's card offers tvManage only to the room's host. A host account opens a room
 * on air with free seating, and a second account enters as a listener. The listener opens seat 0's
 * card and then takes a seat. The host then re-enters, finds the listener's seat and opens that
 * card. Each enter runs as whoever logged in last, so the login calls decide which side of the
 * room is tested.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;


import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;

import app.chooser.MemberDialog;
import app.client.main.data.remote.ChatRoomRepository;
import app.live.anchor.AnchorLiveFragment;
import app.live.audience.AudienceRoomFragment;
import app.liveroom.mic.MicSeatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What a member's card in a live room offers to whom. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomMemberViewTest {
    /** Rule "who may mute or kick": the card offers 管理 (mute, kick) to the host for a listener, never to a listener for the host. */
    @Test
    public void onlyTheHostIsOfferedToManageAMember() throws Exception {
        String roomId = liveRoom("13400060401", "管理");
        LiveTestSupport.onAir(roomId);
        // Passing true turns on free seating, so the listener's tap on tvMicSeatAction seats them
        // without the host's approval.
        ChatRoomRepository.getInstance().freeMicrophone(roomId, true).blockingAwait(); // seats without approval
        String guest = login("13400060402", "Guest");
        voiceRoomService();
        // The microphone permission is granted before entering, so taking a seat meets no
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(roomId);
        AudienceRoomFragment listener = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> find(room.getWindow().getDecorView(), MicroSeatView.class) != null));
        // The first MicroSeatView found in the layout is the host's seat.
        tap(find(room.getWindow().getDecorView(), MicroSeatView.class).avatarView); // seat 0: the host
        MemberDialog hostCard = dialog(listener.getChildFragmentManager(), "LIVE_MEMBER");
        assertEquals(View.GONE, find(hostCard.getView(), LiveRoomMemberView.class).tvManage.getVisibility());
        tap(room.findViewById(R.id.tvMicSeatAction));
        // Waits until the seat status reaches 3 before switching to the host's account.
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 3));

        login("13400060401", "Host0401");
        Activity hostRoom = enter(roomId);
        AnchorLiveFragment host = shown(hostRoom, AnchorLiveFragment.class);
        MicroSeatComponent seats = find(hostRoom.getWindow().getDecorView(), MicroSeatComponent.class);
        // Index 0 is the host's seat, so an index above 0 means the listener holds a seat. The
        // same index addresses seatContainer's children directly.
        assertTrue(await(() -> seats.indexOfUser(guest) > 0));
        tap(((MicroSeatView) seats.seatContainer.getChildAt(seats.indexOfUser(guest))).avatarView);
        MemberDialog guestCard = dialog(host.getChildFragmentManager(), "LIVE_MEMBER");
        // For the host, the card under the same tag shows tvManage.
        assertEquals(View.VISIBLE, find(guestCard.getView(), LiveRoomMemberView.class).tvManage.getVisibility());
    }
}
