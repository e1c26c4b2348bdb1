package ai.obneren.yogo.ui.chatroom.roommembers;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.enterChatRoom;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import ai.obneren.yogo.R;
import ai.obneren.yogo.WalletTestSupport;
import ai.obneren.yogo.ui.chatroom.roomban.RoomBanFragment;
import ai.obneren.yogo.ui.chatroom.roomuserinfo.RoomUserInfoFragment;

import app.client.main.data.remote.ChatRoomRepository;
import app.complaint.ImageInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The owner of a text chat room moderates a member from the member list. */
@RunWith(RobolectricTestRunner.class)
public class RoomMembersFragmentTest {
    /** Job 5: member list -> the member's card -> mute for an hour, lift it; then remove: the member can't get back in. */
    @Test
    public void ownerMutesUnmutesThenRemovesAMemberFromTheList() throws Exception {
        login("13500000501", "Owner");
        String roomId = chatRoom("骑行群", null);
        String member = login("13500000502", "Noisy");
        enterChatRoom(roomId);

        login("13500000501", "Owner");
        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", roomId);
        RoomMembersFragment members = show(RoomMembersFragment.class, args);
        assertTrue(await(() -> members.membersAdapter.getItemCount() == 4)); // owner, other members: Noisy
        members.recyclerView.scrollToPosition(3); // rows are a screen high in the rebuilt layout
        assertTrue(await(() -> shows(laidOut(members.recyclerView), "Noisy")));
        tapLater(laidOut(members.recyclerView).findViewHolderForAdapterPosition(3).itemView); // before the looper lays it out again
        RoomUserInfoFragment card = shown(opened(members.requireActivity()), RoomUserInfoFragment.class);
        assertTrue(await(() -> "Noisy".contentEquals(card.user_name.getText())));

        tapLater(card.user_ban); // a second after the row tap: the card drops quicker ones
        RoomBanFragment ban = shown(opened(card.requireActivity()), RoomBanFragment.class);
        tap(ban.radioGroup.findViewById(R.id.radio_1)); // an hour
        tap(ban.titleBar.getRightText());
        assertTrue(await(() -> ChatRoomRepository.getInstance().getRoomMember(roomId, member).blockingFirst().isMute()));

        // 禁言 on the muted member asks "确定解除禁言？"; confirming lifts the mute.
        assertTrue(await(() -> card.muted));
        tapLater(card.user_ban);
        tap(WalletTestSupport.<ImageInfoDialog>dialog(card.requireActivity().getSupportFragmentManager(), "").confirmButton);
        assertTrue(await(() -> !ChatRoomRepository.getInstance().getRoomMember(roomId, member).blockingFirst().isMute()));

        tapLater(card.user_out);
        RoomBanFragment out = shown(opened(card.requireActivity()), RoomBanFragment.class);
        tap(out.radioGroup.findViewById(R.id.radio_1));
        tap(out.titleBar.getRightText());
        assertTrue(await(out.requireActivity()::isFinishing));
        login("13500000502", "Noisy");
        assertNull(enterChatRoom(roomId)); // the join shows the removal notice instead of the room
    }

    /** A group header row of the member list ("其他成员") is no member: tapping it opens no profile. */
    @Test
    public void tappingAGroupHeaderOpensNoProfile() throws Exception {
        login("13500000503", "Owner");
        String roomId = chatRoom("徒步群", null);
        login("13500000504", "Walker");
        enterChatRoom(roomId);

        login("13500000503", "Owner");
        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", roomId);
        RoomMembersFragment members = show(RoomMembersFragment.class, args);
        assertTrue(await(() -> members.membersAdapter.getItemCount() == 4)); // owner, other members: Walker
        members.recyclerView.scrollToPosition(2);
        assertTrue(await(() -> shows(laidOut(members.recyclerView), "其他成员")));
        tapLater(laidOut(members.recyclerView).findViewHolderForAdapterPosition(2).itemView);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(members.requireActivity()).peekNextStartedActivity());
    }
}
