/*
 * Gives a user coins and coupons on the test backend, shows the profile hub fragment and waits
 * until the name, coin count and coupon balance are bound in its view binding. It then taps the
 * coupon tile and checks that the next activity shows the coupon screen.
 */
package app.profile;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.wallet.MyCouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile hub: my card and wallet, and its wallet tiles. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileFragmentTest {
    @Test
    public void hubShowsMyNameAndWalletAndOpensTheCouponScreen() throws Exception {
        String me = login("13900000309", "Hub");
        backend().addCoins(me, 60);
        backend().addCoupons(me, 7);
        MyProfileFragment hub = show(MyProfileFragment.class, null);
        // The coupon balance is shown with two decimals, so 7 coupons read 7.00, while the 60
        // coins read as a whole number.
        assertTrue(await(() -> "Hub".contentEquals(hub.viewBinding.tvName.getText())
                && "60".contentEquals(hub.viewBinding.tvCoin.getText())
                && "7.00".contentEquals(hub.viewBinding.tvCoupon.getText())));
        tap(hub.viewBinding.clCoupon);
        assertNotNull(shown(next(hub.requireActivity()), MyCouponFragment.class));
    }
}
