/*
 * Checks the coupon screen's exchange and withdraw actions against the coupon balance. An
 * affordable exchange confirms through a dialog, lowers the balance by the option's coupon count
 * and credits its coin amount. A balance below every option must bring up neither the exchange
 * dialog nor the withdraw account screens. Wallet totals are read back from WalletRepository,
 * where the coupon balance shows as totalCash.
 */
package ai.obneren.yogo.ui.wallet;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static ai.obneren.yogo.YogoTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ui.dialog.CenterMessageDialog;
import app.wallet.IndexedCountItem;
import app.wallet2.WalletRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exchanging coupons for gold coins at the rate each option states, within the coupon balance. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponFragmentTest {
    @Test
    public void exchangeTakesTheOptionsCouponsAndGivesItsCoins() throws Exception {
        String me = login("13900000304", "Exchanger");
        backend().addCoupons(me, 200);
        MyCouponFragment screen = show(MyCouponFragment.class, null);
        assertTrue(await(() -> screen.adapter.getItemCount() > 0 && screen.couponBalance == 200));
        // The default selected option fixes both numbers checked below. Its count is the coupons
        // taken and its index the coins given; with count 100 the balance falls from 200 to 100.
        IndexedCountItem option = screen.adapter.getSelectedItem();
        tap(screen.tvExchange);
        tap(((CenterMessageDialog) dialog(screen.getChildFragmentManager(), "EXCHANGE_DIALOG")).confirmView);
        // Waiting for the success dialog makes sure the exchange has returned before the totals
        // are read.
        dialog(screen.getChildFragmentManager(), "EXCHANGE_SUCCESS");
        assertTrue(await(() -> screen.couponBalance == 200 - option.count));
        // A freshly signed-in user has no coins, so the total equals the option's coin amount.
        assertEquals(option.index, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue());
    }

    @Test
    public void amountsAboveTheCouponBalanceAreNeitherExchangedNorWithdrawn() throws Exception {
        String me = login("13900000306", "Short");
        backend().addCoupons(me, 5);
        MyCouponFragment screen = show(MyCouponFragment.class, null);
        assertTrue(await(() -> screen.adapter.getItemCount() > 0 && screen.couponBalance == 5));
        tap(screen.tvExchange);
        // settle gives the screen time to show a dialog, so the check that none appeared is not
        // made too early.
        settle(500);
        assertNull(screen.getChildFragmentManager().findFragmentByTag("EXCHANGE_DIALOG"));

        tap(screen.tvWithdraw);
        CouponWithdrawFragment withdraw = shown(screen.requireActivity(), CouponWithdrawFragment.class);
        assertTrue(await(() -> withdraw.adapter.getItemCount() > 0 && withdraw.couponBalance == 5
                && withdraw.tvWayAliPay.getVisibility() == View.VISIBLE));
        tap(withdraw.tvWayAliPay);
        tap(withdraw.tvWithdraw);
        settle(500);
        // Neither the no-account prompt nor the bind screen may appear, because the withdrawal is
        // stopped before any account step.
        assertTrue(screen.requireActivity().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof CouponWithdrawNoAccountFragment || f instanceof CouponWithdrawAccountBindFragment));
        // The five coupons remain untouched in totalCash.
        assertEquals(5, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalCash.intValue());
    }
}
