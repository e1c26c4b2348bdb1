package ai.obneren.yogo.ui.chatroom.roomsetting;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.enterChatRoom;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text chat room's info page, opened from the room's title. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingFragmentTest {
    /** Job 4: the room shows its notice in the chat; its title opens the info page (name, notice, members); report opens the complaint form. */
    @Test
    public void titleOpensTheRoomInfoWithItsNoticeAndReport() throws Exception {
        login("13500000401", "Host");
        String roomId = chatRoom("露营群", "周末出发去露营");
        login("13500000402", "Camper");
        Activity room = enterChatRoom(roomId);
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "周末出发去露营")));

        tap(room.findViewById(R.id.scrollTitle));
        RoomSettingFragment info = shown(opened(room), RoomSettingFragment.class);
        assertTrue(await(() -> "露营群".contentEquals(info.roomName.getText())));
        assertEquals("周末出发去露营", info.room_notice.getText().toString());
        assertEquals("1", info.chat_count.getText().toString());

        tapLater(info.getView().findViewById(R.id.room_report)); // a second after the title's tap: quicker ones are dropped
        assertTrue(opened(info.requireActivity()) instanceof ComplaintActivity);
    }
}
