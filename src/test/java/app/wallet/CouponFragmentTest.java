/*
 * Gives a user 50 coupons, opens the coupon screen and waits for its items and balance, then makes
 * one exchange of the selected item, confirming it in the exchange dialog until the success dialog
 * is shown. From the coupon screen it then opens three screens in turn: the exchange record, which
 * must show that one exchange as a negative amount with two decimals, all coupon records, and the
 * wallet rules, whose rows must match the rules string array.
 */
package app.wallet;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ai.obneren.yogo.ui.wallet.MyCouponFragment;

import app.ui.dialog.CenterMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exchange record, all coupon records and the wallet rules, opened from the coupon screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponFragmentTest {
    @Test
    public void couponRecordsAndRulesOpenFromTheCouponScreen() throws Exception {
        String me = login("13900000308", "Keeper");
        backend().addCoupons(me, 50);
        MyCouponFragment screen = show(MyCouponFragment.class, null);
        Activity activity = screen.requireActivity();
        assertTrue(await(() -> screen.adapter.getItemCount() > 0 && screen.couponBalance == 50));
        // The count is read before the exchange so the record below can be matched against it;
        // with a count of 20 the row must read -20.00.
        int exchanged = screen.adapter.getSelectedItem().count;
        tap(screen.tvExchange);
        // The confirm view is reached through the dialog found by its tag; the success dialog is
        // then looked up to prove the exchange went through.
        tap(((CenterMessageDialog) dialog(screen.getChildFragmentManager(), "EXCHANGE_DIALOG")).confirmView);
        dialog(screen.getChildFragmentManager(), "EXCHANGE_SUCCESS");

        tap(screen.tvExchangeRecord);
        CouponFragment exchanges = shown(next(activity), CouponFragment.class);
        assertTrue(await(() -> exchanges.adapter.getItemCount() == 1 && shows(exchanges.rvDetail, "-" + exchanged + ".00")));
        tap(screen.actionBar.endView);
        WalletFragment records = shown(next(activity), WalletFragment.class);
        // All records must hold two rows, one more than the exchange record alone holds.
        assertTrue(await(() -> records.adapter.getItemCount() == 2));
        tap(screen.tvCouponLabel);
        WalletRuleFooterFragment rules = shown(next(activity), WalletRuleFooterFragment.class);
        // The rules screen must build one child view per string in its rules array, so the counts
        // have to match.
        assertEquals(rules.getResources().getStringArray(rules.getRulesArrayRes()).length, rules.llRuleContainer.getChildCount());
    }
}
