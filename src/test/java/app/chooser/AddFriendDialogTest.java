/*
 * Robolectric test that follows a friend request from a live room to its recipient. A second user
 * enters a host's room, opens the host's member card from the seat row and sends a request with a
 * message through AddFriendDialog. The host then logs in, and the new-friends screen must list the
 * request. Each dialog is found by its tag in the room fragment's child fragment manager.
 */
package app.chooser;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import ai.obneren.yogo.ui.friend.AddNewFriendActivity;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;
import ai.obneren.yogo.view.live.LiveRoomMemberView;

import app.live.audience.AudienceRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A friend request sent from a member's card in a live room. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendDialogTest {
    /** Job 20: the host's seat opens their card; its add-friend action sends the request, which the host sees under new friends. */
    @Test
    public void hostsCardSendsAFriendRequest() throws Exception {
        // Creates a room under a new host login and returns its id.
        String roomId = liveRoom("13500002001", "交友");
        LiveTestSupport.onAir(roomId); // seats show while on air
        // The listener who sends the request; logging in after the room exists makes enter show
        // the audience screen.
        login("13500002002", "Friendly");
        voiceRoomService();
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        // Seats appear only after the room loads, so the test waits for the first MicroSeatView
        // before tapping it.
        assertTrue(await(() -> find(room.getWindow().getDecorView(), MicroSeatView.class) != null));

        tap(find(room.getWindow().getDecorView(), MicroSeatView.class).avatarView); // seat 0: the host
        // The card's tag is LIVE_MEMBER; its add-friend action opens the request dialog under
        // LIVE_ADD_FRIEND.
        MemberDialog card = dialog(screen.getChildFragmentManager(), "LIVE_MEMBER");
        tap(find(card.getView(), LiveRoomMemberView.class).tvAddFriendAction);
        AddFriendDialog request = dialog(screen.getChildFragmentManager(), "LIVE_ADD_FRIEND");
        request.addFriendView.messageEdit.setText("一起听歌");
        tap(request.addFriendView.confirmButton);
        // The request dialog's tag disappears once the dialog closes after sending.
        assertTrue(await(() -> screen.getChildFragmentManager().findFragmentByTag("LIVE_ADD_FRIEND") == null));

        // Switches back to the host, the recipient of the request.
        login("13500002001", "Host2001");
        AddNewFriendActivity newFriends = (AddNewFriendActivity) open(new Intent(RuntimeEnvironment.getApplication(), AddNewFriendActivity.class));
        // Exactly one pending entry: the request sent above.
        assertTrue(await(() -> newFriends.adapter.getItemCount() == 1));
    }
}
