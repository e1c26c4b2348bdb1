/*
 * Gives a user 60 coins on the test backend, opens the coin screen and follows its two links to
 * the record lists. The coin-details link is found by its text and must list the grant as 60; the
 * recharge-record view opens the recharge list, which must list it as a recharge. Each list must
 * hold exactly one row.
 */
package app.wallet;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ai.obneren.yogo.ui.wallet.MyCoinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gold-coin records: all of them under "details", the recharges under the recharge record. */
@RunWith(RobolectricTestRunner.class)
public class CoinFragmentTest {
    @Test
    public void aRechargeIsListedInTheCoinDetailsAndTheRechargeRecord() throws Exception {
        String me = login("13900000303", "Saver");
        backend().addCoins(me, 60);
        MyCoinFragment screen = show(MyCoinFragment.class, null);
        Activity activity = screen.requireActivity();
        tap(activity.getWindow().getDecorView(), "金币明细");
        CoinFragment details = shown(next(activity), CoinFragment.class);
        // The wait needs both the row count and the shown text, as the adapter can be filled
        // before the view displays it.
        assertTrue(await(() -> details.adapter.getItemCount() == 1 && shows(details.getView(), "60")));

        tap(screen.tvRechargeRecord);
        // Both lists open from the same activity, so next(activity) is called again to reach the
        // screen the second tap started.
        CoinDetailFragment recharges = shown(next(activity), CoinDetailFragment.class);
        assertTrue(await(() -> recharges.adapter.getItemCount() == 1 && shows(recharges.getView(), "充值")));
    }
}
