/*
 * Recharges gold coins through the Alipay option and checks the result dialog against the backend
 * order state. Without a canned Alipay answer the first attempt shows failure and leaves the order
 * unpaid. With one set, a new dialog polls the order, and only the backend marking it paid turns
 * the dialog to success and credits the coins. Each test signs in a fresh user, so the coin total
 * starts from nothing, and the canned answer is cleared after each test.
 */
package ai.obneren.yogo.ui.wallet;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.wallet.RechargeResultDialog;
import app.wallet2.WalletRepository;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recharging gold coins with Alipay: unpaid unless the test pays the order. */
@RunWith(RobolectricTestRunner.class)
public class MyCoinFragmentTest {
    @After
    public void tearDown() {
        // PayTask's canned result is static and would otherwise reach the next test.
        PayTask.setTestResult(null, null);
    }

    @Test
    public void alipayRechargeCreditsTheCoinsOnlyOnceTheOrderIsPaid() throws Exception {
        String me = login("13900000301", "Payer");
        MyCoinFragment screen = show(MyCoinFragment.class, null);
        assertTrue(await(() -> screen.rechargeItemAdapter.getItemCount() > 0 && screen.tvWayAliPay.getVisibility() == View.VISIBLE));
        tap(screen.tvWayAliPay);
        tap(screen.tvRecharge);
        RechargeResultDialog unpaid = dialog(screen.getChildFragmentManager(), "RECHARGE_DLG");
        // "充值失败" means recharge failed; it is shown when no payment answer was set.
        assertTrue(await(() -> shows(unpaid.getView(), "充值失败")));
        // The backend still holds the order as status 0, the unpaid state this test relies on.
        assertEquals(0, WalletRepository.INSTANCE.getOrderInfo(backend().lastOrderNo(me)).blockingFirst().orderStatus);
        unpaid.dismiss();

        // The canned answer set here is the one the first attempt lacked; the order is still paid
        // only when the backend marks it.
        PayTask.setTestResult("9000", "");
        tap(screen.tvRecharge);
        // The dialog must be a new instance, not the dismissed unpaid one, before the order is
        // marked paid.
        assertTrue(await(() -> screen.getChildFragmentManager().findFragmentByTag("RECHARGE_DLG") != null
                && screen.getChildFragmentManager().findFragmentByTag("RECHARGE_DLG") != unpaid));
        backend().markOrderPaid(backend().lastOrderNo(me));
        RechargeResultDialog paid = dialog(screen.getChildFragmentManager(), "RECHARGE_DLG");
        assertTrue(await(() -> shows(paid.getView(), "充值成功")));
        // The wallet's coin total must equal the selected option's count; the account had no coins
        // before.
        assertEquals(screen.rechargeItemAdapter.getSelectedItem().count,
                WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue());
    }

    @Test
    public void anOrderPaidAfterTheFirstStatusQueryStillShowsSuccess() throws Exception {
        String me = login("13900000302", "Late payer");
        MyCoinFragment screen = show(MyCoinFragment.class, null);
        assertTrue(await(() -> screen.rechargeItemAdapter.getItemCount() > 0 && screen.tvWayAliPay.getVisibility() == View.VISIBLE));
        tap(screen.tvWayAliPay);
        PayTask.setTestResult("9000", "");
        tap(screen.tvRecharge);
        RechargeResultDialog dialog = dialog(screen.getChildFragmentManager(), "RECHARGE_DLG");
        // The first status query, two seconds in, finds the order awaiting payment; it is paid after that.
        assertTrue(await(() -> shows(dialog.getView(), "订单支付中 3") || shows(dialog.getView(), "订单支付中 4")));
        backend().markOrderPaid(backend().lastOrderNo(me));
        // The dialog keeps querying after its first check, so payment made later still ends in
        // "充值成功", recharge succeeded.
        assertTrue(await(() -> shows(dialog.getView(), "充值成功")));
    }
}
