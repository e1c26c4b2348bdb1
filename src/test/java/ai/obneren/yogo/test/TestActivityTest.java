/*
 * Creates a live room on the backend for a host account, takes the app's VoiceRoomService and
 * drives TestActivity through its single action button. After each tap or long press the test
 * waits on the button's label or on the service's role and room state. The steps are: enter as
 * audience, go on the mic as anchor, long-press without leaving, go off the mic, then long-press
 * to leave the room.
 */
package ai.obneren.yogo.test;

import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.obneren.live.voice.core.Role;
import ai.obneren.live.voice.core.VoiceRoomService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manual voice-room screen: in as audience, on the mic and off again, out of the room (job 42). */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void entersAsAudienceTakesTheMicLeavesItAndExits() throws Exception {
        String roomId = liveRoom("13400040421", "试音房");
        VoiceRoomService voice = voiceRoomService();
        TestActivity screen = Robolectric.setupActivity(TestActivity.class);
        // The room id is typed into the field that the action button uses.
        screen.tvRoomId.setText(roomId);

        tap(screen.tvRoomAction);
        // getText returns a CharSequence, so the label is compared with contentEquals.
        assertTrue(await(() -> "上麦".contentEquals(screen.tvRoomAction.getText())));
        assertTrue(voice.isInRoom(roomId));
        assertEquals(Role.AUDIENCE, voice.getRole());

        tap(screen.tvRoomAction);
        assertTrue(await(() -> voice.getRole() == Role.ANCHOR));
        assertEquals("下麦", screen.tvRoomAction.getText().toString());
        screen.tvRoomAction.performLongClick(); // on the mic the long press does not exit
        // The condition is always true; the call only gives the long press time to act before the
        // room check below.
        assertTrue(await(() -> true));
        assertTrue(voice.isInRoom(roomId));

        tap(screen.tvRoomAction);
        // The role goes back to audience while the service stays in the room, which the final long
        // press then leaves.
        assertTrue(await(() -> voice.getRole() == Role.AUDIENCE));

        screen.tvRoomAction.performLongClick();
        assertTrue(await(() -> "进房间".contentEquals(screen.tvRoomAction.getText())));
        assertFalse(voice.isInRoom());
    }
}
