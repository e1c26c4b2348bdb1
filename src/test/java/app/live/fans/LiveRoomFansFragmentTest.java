/*
 * Checks that following a room links a listener to the host's fan list. One login creates the room
 * and its session is saved, then a second login enters and taps follow. The test waits for the
 * button to hide and reads isCollect from the repository. It then restores the host's session and
 * shows the fans fragment, which must list the follower by name.
 */
package app.live.fans;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ai.obneren.yogo.R;

import app.client.main.data.remote.ChatRoomRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Following a live room makes the listener one of the host's fans. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomFansFragmentTest {
    @Test
    public void listenerFollowsTheRoomAndShowsAmongTheHostsFans() throws Exception {
        String roomId = liveRoom("13900000451", "关注");
        // Captured right after liveRoom and before the next login replaces it, so use(host) can
        // switch back to the room's creator.
        String[] host = session();
        login("13900000452", "Follower");
        Activity room = enter(roomId);
        View follow = room.findViewById(R.id.live_room_subscribe);
        // The follow button is only tapped once it is visible, which it becomes after the room
        // screen has loaded.
        assertTrue(await(() -> follow.getVisibility() == View.VISIBLE));
        tap(follow);
        assertTrue(await(() -> follow.getVisibility() == View.GONE));
        // Read under the follower's session, so isCollect reflects this listener's follow.
        assertTrue(ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().isCollect);

        use(host);
        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", roomId);
        // One fan, the single follower added above.
        args.putInt("LIVE_ROOM_FANS_COUNT", 1);
        LiveRoomFansFragment fans = show(LiveRoomFansFragment.class, args);
        assertTrue(await(() -> shows(fans.getView(), "Follower")));
    }
}
