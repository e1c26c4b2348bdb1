/*
 * Drives a WeChat Pay recharge from MyCoinFragment through to WXPayEntryActivity. The test picks
 * WeChat, taps recharge, waits for the backend to record an order for the user and checks that the
 * order is still unpaid. It then marks the order paid and sends a PayResp to the entry activity
 * the way the SDK delivers it, with the order in extData. The test ends when the result screen
 * shows the success title and the wallet holds the chosen item's coins.
 */
package ai.obneren.yogo.wxapi;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import ai.obneren.yogo.modal.wallet.LocalRechargeOrder;
import ai.obneren.yogo.ui.wallet.MyCoinFragment;

import app.wallet.CoinEntry;
import app.wallet2.WalletRepository;

import backend.YogoBackend;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharging gold coins with WeChat Pay: the order stays unpaid until the test pays it, then WeChat answers. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void wechatRechargeShowsSuccessOnceTheOrderIsPaid() throws Exception {
        String me = login("13900000302", "WxPayer");
        MyCoinFragment screen = show(MyCoinFragment.class, null);
        // Recharge items come from the backend, so the test waits for them before picking a
        // payment way.
        assertTrue(await(() -> screen.rechargeItemAdapter.getItemCount() > 0));
        // WeChat is not installed here, so its button stays hidden; a tap still picks it.
        tap(screen.tvWayWechat);
        tap(screen.tvRecharge);
        YogoBackend backend = backend();
        assertTrue(await(() -> backend.lastOrderNo(me) != null));
        String orderNo = backend.lastOrderNo(me);
        assertEquals(0, WalletRepository.INSTANCE.getOrderInfo(orderNo).blockingFirst().orderStatus);

        backend.markOrderPaid(orderNo);
        // WeChat answers the pay request as it does after paying, with the request's extData.
        CoinEntry item = screen.rechargeItemAdapter.getSelectedItem();
        PayResp answer = new PayResp();
        answer.errCode = 0;
        // extData carries the chosen item's count and amount with the order number, as a
        // LocalRechargeOrder serialized by Gson.
        answer.extData = new Gson().toJson(new LocalRechargeOrder(item.count, item.amount, orderNo));
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = extras;
        // MMessageActV2.send starts the activity named by targetPkgName and targetClassName and
        // passes the bundle as its extras.
        MMessageActV2.send(app, args);
        // next(null) takes whichever activity was started next, here the pay entry activity.
        WXPayEntryActivity result = (WXPayEntryActivity) next(null);
        assertTrue(await(() -> result.tvTitle.getText().toString().equals(result.getString(ai.obneren.yogo.R.string.recharge_success_title))));
        // The balance equals the item's count only if the new account started with no coins.
        assertEquals(item.count, WalletRepository.INSTANCE.getWalletInfo().blockingFirst().totalGoldCoin.intValue());
    }
}
