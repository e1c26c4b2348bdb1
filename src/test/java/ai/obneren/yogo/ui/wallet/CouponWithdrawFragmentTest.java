/*
 * Withdraws coupons to Alipay through a chain of fragments in one activity. The flow runs from the
 * withdraw screen to the no-account prompt, then account binding, the SMS code screen and the
 * result screen. Alipay's authorisation is answered by a canned result set before the prompt is
 * confirmed and cleared after each test. The fake backend supplies coupons and the expected SMS
 * code, and wallet totals are read back from WalletRepository. A second test opens the code screen
 * directly and checks a wrong code changes nothing.
 */
package ai.obneren.yogo.ui.wallet;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.wallet.LocalWithdrawOrder;
import app.wallet.WithdrawRecordFragment;
import app.wallet2.WalletRepository;

import com.alipay.sdk.app.OpenAuthTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing coupons to Alipay: binding the payout account, then confirming with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class CouponWithdrawFragmentTest {
    @After
    public void tearDown() {
        // The canned Alipay answer is static, so it is cleared to keep it out of the next test.
        OpenAuthTask.setTestResult(null, null);
    }

    @Test
    public void withdrawBindsAlipayAndTakesTheCouponsOnceTheSmsCodeIsRight() throws Exception {
        String me = login("13900000305", "Earner");
        backend().addCoupons(me, 200);
        MyCouponFragment coupons = show(MyCouponFragment.class, null);
        Activity activity = coupons.requireActivity();
        tap(coupons.tvWithdraw);
        CouponWithdrawFragment withdraw = shown(activity, CouponWithdrawFragment.class);
        // The options, the coupon balance and the Alipay choice all load asynchronously. The taps
        // below need all three.
        assertTrue(await(() -> withdraw.adapter.getItemCount() > 0 && withdraw.couponBalance == 200
                && withdraw.tvWayAliPay.getVisibility() == View.VISIBLE));
        // The selected option's index is the amount withdrawn. For example, an index of 50 should
        // leave 200 - 50 = 150 in totalCash.
        int amount = withdraw.adapter.getSelectedItem().index;
        tap(withdraw.tvWayAliPay);
        tap(withdraw.tvWithdraw);

        // No payout account yet: Alipay authorises one (the test answers for Alipay).
        Bundle auth = new Bundle();
        auth.putString("auth_code", "alipay-auth-305");
        OpenAuthTask.setTestResult(9000, auth);
        // Confirming the prompt starts Alipay authorisation, which returns the canned auth code.
        tap(shown(activity, CouponWithdrawNoAccountFragment.class).tvConfirm);
        CouponWithdrawAccountBindFragment account = shown(activity, CouponWithdrawAccountBindFragment.class);
        // Binding completes asynchronously; the confirm button becomes enabled once it has.
        assertTrue(await(account.tvConfirm::isEnabled));
        tap(account.tvConfirm);

        CouponWithdrawAuthCodeFragment code = shown(activity, CouponWithdrawAuthCodeFragment.class);
        // The countdown starting shows the SMS code was requested, and the hint must end with the
        // signed-in phone number.
        assertTrue(await(() -> code.presenter.countdown != null && code.tvPhoneHint.getText().toString().endsWith("13900000305")));
        code.etAuthCode.setText(backend().verifyCode("13900000305"));
        tap(code.tvWithdraw);
        // errorCode "0" on the result screen marks a successful withdrawal.
        assertEquals("0", shown(activity, CouponWithdrawResultFragment.class).errorCode);
        assertEquals(200 - amount, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalCash.intValue());

        tap(withdraw.tvWithdrawRecord);
        WithdrawRecordFragment records = shown(next(activity), WithdrawRecordFragment.class);
        // The record list belongs to a newly started activity, and one record is expected for this
        // single withdrawal.
        assertTrue(await(() -> records.adapter.getItemCount() == 1));
    }

    @Test
    public void aWrongSmsCodeKeepsTheCouponsAndTheCodeScreen() throws Exception {
        String me = login("13900000307", "Typo");
        backend().addCoupons(me, 200);
        Bundle args = new Bundle();
        // The order is built directly, so the code screen opens without going through the withdraw
        // flow.
        args.putSerializable("LOCAL_WITHDRAW_ORDER", new LocalWithdrawOrder(1, 1000, 100, null));
        CouponWithdrawAuthCodeFragment code = show(CouponWithdrawAuthCodeFragment.class, args);
        assertTrue(await(() -> code.presenter.countdown != null));
        String right = backend().verifyCode("13900000307");
        // Picks a code that cannot match: "4321" when the real code is "1234", otherwise "1234".
        code.etAuthCode.setText(right.equals("1234") ? "4321" : "1234");
        tap(code.tvWithdraw);
        // A wrong code is expected to bring up the expired-code toast.
        assertTrue(await(() -> code.getString(ai.obneren.yogo.R.string.withdraw_submit_verify_code_expire).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(code.isVisible());
        // The coupons are untouched: totalCash still holds the 200 added above.
        assertEquals(200, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalCash.intValue());
    }
}
