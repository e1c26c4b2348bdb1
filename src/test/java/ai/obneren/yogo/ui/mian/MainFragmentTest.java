/*
 * Robolectric test of the home grid on a 360dp-wide xhdpi screen. One account puts a live room on
 * air and a second signs in; the test then waits until the grid shows that room and the "更多" tile.
 * The grid is measured and laid out by hand so each tile has real bounds for the name-versus-icon
 * overlap check. Tapping the room tile must start the audience activity, and tapping the last tile
 * must start the room list activity.
 */
package ai.obneren.yogo.ui.mian;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import ai.obneren.yogo.ui.chatroom.explore.RoomListActivity;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home page's grid of recommended rooms. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /** Job 1: the grid shows the rooms and a "更多" tile, each name apart from iv_icon on a phone's screen; a live room's tile enters it, "更多" opens the room lists. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendedRoomTileEntersTheRoomAndMoreOpensTheLists() throws Exception {
        liveRoom("13500000101", "晚高峰");
        login("13500000102", "Driver");
        MainFragment home = show(MainFragment.class, null);
        assertTrue(await(() -> shows(laidOut(home.mRecyclerView), "晚高峰") && shows(home.mRecyclerView, "更多")));
        // At xhdpi 360dp is 720 px, so the width is fixed at the phone's 720 px while the height
        // may grow up to 1440 px, the screen's 720dp.
        home.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
        home.mRecyclerView.layout(0, 0, 720, home.mRecyclerView.getMeasuredHeight());
        // findViewHolderForAdapterPosition only finds holders that are laid out, so every tile,
        // "更多" included, must fit in the height measured above.
        for (int i = 0; i < home.roomAdapter.getItemCount(); i++) {
            View tile = home.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            View name = tile.findViewById(io.rong.callkit.R.id.tv_Name), icon = tile.findViewById(io.rong.callkit.R.id.iv_icon);
            // Both rectangles come from getLeft/getTop/getRight/getBottom, which are relative to
            // each view's parent. Rect.intersects needs a positive overlap, so a name that only
            // touches the icon's edge still passes.
            assertFalse(Rect.intersects(new Rect(name.getLeft(), name.getTop(), name.getRight(), name.getBottom()), new Rect(icon.getLeft(), icon.getTop(), icon.getRight(), icon.getBottom())));
        }

        tap(home.mRecyclerView, "晚高峰");
        // opened gives the activity started from the home fragment's activity.
        assertTrue(opened(home.requireActivity()) instanceof LiveRoomAudienceActivity);

        // the last tile; a second after the first tap, as the grid drops quicker ones
        tapLater(laidOut(home.mRecyclerView).findViewHolderForAdapterPosition(home.roomAdapter.getItemCount() - 1).itemView);
        // The last adapter position holds the "更多" tile.
        Activity lists = opened(home.requireActivity());
        assertTrue(lists instanceof RoomListActivity);
    }
}
