/*
 * Drives a live room's audience screen under Robolectric to check the member dialog that opens
 * from the online count. Each test makes a room and a logged-in viewer with the support helpers,
 * enters the room, waits until the audience fragment has its room info, taps the online count and
 * fetches the dialog by its tag from that fragment's child fragment manager. It then reaches the
 * ViewPager inside the dialog's member list, turns to a page, asks the adapter for that page's
 * fragment and waits until its laid-out view shows the expected nickname. The second test repeats
 * the lookup after the activity is recreated.
 */
package app.live.rank;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.enterAsListener;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList;

import app.client.main.data.remote.ChatRoomRepository;
import app.live.audience.AudienceRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The member and ranking dialog of a live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomMemberFragmentTest {
    /** Job 19: the online count opens the dialog; its contribution page ranks the giver, its online page lists who is in. */
    @Test
    public void onlineCountOpensTheRanksAndTheOnlineList() throws Exception {
        String roomId = liveRoom("13500001901", "排行");
        String fan = login("13500001902", "Giver");
        backend().addCoins(fan, 20);
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        // await gives a boolean, so the assert fails if the room info never loads; the tap and the
        // gift below both rely on a loaded room.
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        // blockingAwait holds the test until the gift call completes, so the contribution page has
        // a giver to rank when it is opened.
        ChatRoomRepository.getInstance().sendGift(roomId, "2", 1).blockingAwait(); // a coffee, as GiftDialog sends it

        tap(room.findViewById(R.id.tv_online_member_count));
        LiveRoomMemberFragment members = dialog(screen.getChildFragmentManager(), "LIVE_ONLINE_MEMBER");
        ViewPager pages = ((LiveRoomMemberList) members.getView().findViewById(R.id.live_room_member_list)).viewPager;
        // Both pages must name the giver, who has given a gift and is also in the room.
        for (int page : new int[]{0, 3}) { // contribution, online
            pages.setCurrentItem(page);
            // instantiateItem is the call the pager itself makes for a position, so it yields the
            // fragment that backs the page just selected.
            Fragment list = (Fragment) pages.getAdapter().instantiateItem(pages, page);
            // The page's view may not exist yet when the pager has only been told to move, hence
            // the null check inside the wait.
            assertTrue(await(() -> list.getView() != null && shows(laidOut(list.getView()), "Giver")));
        }
    }

    /** A rotation recreates the room screen; the open dialog comes back and lists who is in again. */
    @Test
    public void theDialogShowsTheOnlineListAgainAfterTheScreenTurns() throws Exception {
        String roomId = liveRoom("13500001911", "转屏");
        login("13500001912", "Turner");
        // enterAsListener yields the ActivityController rather than the activity, which is what
        // allows the recreate call below.
        ActivityController<LiveRoomAudienceActivity> room = enterAsListener(roomId);
        AudienceRoomFragment screen = shown(room.get(), AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        tap(room.get().findViewById(R.id.tv_online_member_count));
        // The result is not kept; the dialog only has to be open before the rotation.
        dialog(screen.getChildFragmentManager(), "LIVE_ONLINE_MEMBER");

        // recreate tears down and rebuilds the activity as a configuration change does, so the old
        // fragment references are stale and the dialog has to be fetched again from the new
        // audience fragment's manager.
        room.recreate();
        LiveRoomMemberFragment members = dialog(shown(room.get(), AudienceRoomFragment.class).getChildFragmentManager(), "LIVE_ONLINE_MEMBER");
        ViewPager pages = ((LiveRoomMemberList) members.getView().findViewById(R.id.live_room_member_list)).viewPager;
        // Only the online page is checked after the turn; the logged-in viewer must be listed
        // there again.
        pages.setCurrentItem(3); // online
        Fragment list = (Fragment) pages.getAdapter().instantiateItem(pages, 3);
        assertTrue(await(() -> list.getView() != null && shows(laidOut(list.getView()), "Turner")));
    }
}
