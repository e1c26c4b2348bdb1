/*
 * Checks RoomListActivity's tabs against one live room and one chat room; a second user collects
 * the live room through ChatRoomApi2. For each tab, expected holds the name that must be shown and
 * the name that must not be shown; a null entry skips that tab.
 */
package ai.obneren.yogo.ui.chatroom.explore;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import app.api.HttpClientManager;
import app.api.service.ChatRoomApi2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room lists by tab. */
@RunWith(RobolectricTestRunner.class)
public class RoomListActivityTest {
    /** Job 2: each tab lists its own rooms: live, topic (chat rooms), collected, mine. */
    @Test
    public void eachTabListsItsRooms() throws Exception {
        String live = liveRoom("13500000201", "路况直播");
        login("13500000202", "Walker");
        chatRoom("自驾话题", null);
        ArrayMap<String, String> collect = new ArrayMap<>(); // as the room's follow icon does
        collect.put("chatRoomId", live);
        // Common parameters are added to the map before the call, which the request needs in order
        // to be accepted.
        HttpClientManager.instance.addCommonParams(collect);
        HttpClientManager.instance.retrofit.create(ChatRoomApi2.class).collectRoom(collect).blockingGet();

        RoomListActivity lists = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        // Each tab's pair is the name that must show, then the name that must not; for example tab
        // 1 must list the chat room and not the live room, and tab 3 is skipped.
        String[][] expected = {{"路况直播", "自驾话题"}, {"自驾话题", "路况直播"}, {"路况直播", "自驾话题"}, null, {"自驾话题", "路况直播"}};
        for (int tab = 0; tab < expected.length; tab++) {
            if (expected[tab] == null) continue;
            lists.vpRoomViewPager.setCurrentItem(tab);
            // Takes the fragment the pager adapter holds at this position, so the test inspects
            // the page the view pager is showing.
            Fragment page = (Fragment) lists.pagerAdapter.instantiateItem(lists.vpRoomViewPager, tab);
            String[] shownAndNot = expected[tab];
            // laidOut makes the list bind its rows before the text search, and the test waits
            // until both the page view and the expected name are there.
            assertTrue(await(() -> page.getView() != null && shows(laidOut(page.getView()), shownAndNot[0])));
            View list = page.getView();
            // The absent name is checked only after the expected one appeared, so an empty,
            // still-loading list cannot pass this check.
            assertFalse(shows(list, shownAndNot[1]));
        }
    }
}
