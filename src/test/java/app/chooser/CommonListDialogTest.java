/*
 * Robolectric test of filing a report from a host's live room. It opens the more menu and picks
 * the complaint entry, then waits for CommonListDialog to load its reasons. It selects the first
 * row, submits with the action bar's end view and expects the dialog to be gone.
 */
package app.chooser;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import app.live.anchor.AnchorLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting from a live room: the list of reasons. */
@RunWith(RobolectricTestRunner.class)
public class CommonListDialogTest {
    /** Job 22: more -> "投诉" lists the reasons; picking one and submitting files the report and closes the list. */
    @Test
    public void reportFromTheMoreMenuFilesTheChosenReason() throws Exception {
        // No other login follows, so the room's creator is current and enter shows the host
        // screen.
        String roomId = liveRoom("13500002201", "举报");
        Activity room = enter(roomId);
        AnchorLiveFragment host = shown(room, AnchorLiveFragment.class);
        // Room info arriving means the join finished, so the settings button acts on a loaded
        // room.
        assertTrue(await(() -> host.getLiveRoomInfo() != null));

        tap(room.findViewById(R.id.live_room_setting));
        LiveMoreDialog more = dialog(host.getChildFragmentManager(), "ANCHOR_MORE");
        tap(laidOut(more.getView()), "投诉");
        CommonListDialog<?> reasons = dialog(host.getChildFragmentManager(), "LIVE_COMPLAIN");
        // Reasons load asynchronously; picking a row before any exists would find no view holder.
        assertTrue(await(() -> reasons.adapter.getItemCount() > 0));
        SwipeRefreshRecyclerView<?> rows = reasons.getView().findViewById(R.id.recyclerView);
        // laidOut forces measure and layout so that view holders exist for
        // findViewHolderForAdapterPosition.
        RecyclerView list = laidOut(rows.getBinding().rvSwipeRecyclerView);
        // Row 0 is the reason chosen for the report.
        tapLater(list.findViewHolderForAdapterPosition(0).itemView);
        tap(find(reasons.getView(), YogoActionBar.class).endView);
        // The list's tag being gone shows that submitting closed it.
        assertTrue(await(() -> host.getChildFragmentManager().findFragmentByTag("LIVE_COMPLAIN") == null));
    }
}
