/*
 * Robolectric test in which a listener enters another user's room, opens the text input from the
 * bottom bar, types and sends a message. It expects the input dialog to close and the text to
 * appear in the room's chat list.
 */
package app.chooser;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ai.obneren.yogo.R;

import app.live.audience.AudienceRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text chat in a live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveTextInputDialogTest {
    /** Job 15: the message button opens the input; send posts the text into the room's chat list and closes the input. */
    @Test
    public void listenerSendsATextIntoTheRoomChat() throws Exception {
        String roomId = liveRoom("13500001501", "路况");
        // A second login after creating the room makes enter show the audience screen rather than
        // the host's.
        login("13500001502", "Talker");
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        // Room info arriving means the join finished before the bottom bar is used.
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));

        tap(room.findViewById(R.id.ivBottomBarMessage));
        LiveTextInputDialog input = dialog(screen.getChildFragmentManager(), "TXT_DLG");
        // The text typed here is the one the chat list must show.
        input.inputPanel.inputEdit.setText("前方拥堵");
        tap(input.inputPanel.sendButton);
        assertTrue(await(() -> screen.getChildFragmentManager().findFragmentByTag("TXT_DLG") == null));
        // The chat list is laid out before the search, so that its rows are bound and hold their
        // text.
        assertTrue(await(() -> shows(laidOut(room.findViewById(R.id.rcl_chat_list)), "前方拥堵")));
    }
}
