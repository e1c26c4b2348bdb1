/*
 * Covers the host's income page for a room. In the first test a second account gets coins, joins
 * the room and sends gifts through the repository. Then the host's session is restored and the
 * page must show the gift and its total. The second test points the page at a room id that does
 * not exist and waits for the empty layout and the failure toast.
 */
package app.live.income;

import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import app.client.main.data.remote.ChatRoomRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host's income page lists the gifts listeners sent. */
@RunWith(RobolectricTestRunner.class)
public class IncomeFragmentTest {
    @Test
    public void hostSeesTheGiftsReceived() throws Exception {
        String roomId = liveRoom("13900000441", "收入");
        // Saves the host's session before the giver's login replaces it.
        String[] host = session();
        String fan = login("13900000442", "Giver");
        // 50 coins covers the gift below: 3 coffees × 10 coins = 30.
        backend().addCoins(fan, 50);
        // The giver joins the room before sending, and blockingFirst waits for the join to finish.
        ChatRoomRepository.getInstance().joinRoom(roomId, "收入").blockingFirst();
        ChatRoomRepository.getInstance().sendGift(roomId, "2", 3).blockingAwait(); // three coffees, 10 coins each

        use(host);
        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", roomId);
        IncomeFragment income = show(IncomeFragment.class, args);
        // The three coffees show as one row, so the item count is 1, not 3.
        assertTrue(await(() -> income.adapter.getItemCount() == 1 && shows(income.getView(), "咖啡")));
        // 30 is the sum, 3 × 10 coins.
        assertTrue(shows(income.getView(), "30"));
    }

    /** A page that fails to load (the room is gone) ends the list's load and says so. */
    @Test
    public void aFailedPageEndsTheLoadAndSaysSo() throws Exception {
        login("13900000443", "Host");
        Bundle args = new Bundle();
        // No room is created, so every page request for this id fails.
        args.putString("CHAT_ROOM_ID", "no-such-room");
        IncomeFragment income = show(IncomeFragment.class, args);
        // Both conditions are polled together, because the empty layout and the toast may come at
        // different moments.
        assertTrue(await(() -> income.rvIncome.getBinding().clEmptyLayout.getVisibility() == View.VISIBLE
                && "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
    }
}
