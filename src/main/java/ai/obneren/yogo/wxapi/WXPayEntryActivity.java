/*
 * Shows the result of a WeChat Pay payment and, after a reported success, polls the server until
 * the recharge order settles. In onCreate the WeChat API parses the launch intent and calls back
 * onResp, which stores the pay error code and the order parsed from extData. onCreate then picks a
 * view from that code. On success it starts a one-second timer that queries the order status
 * through WalletRepository and updates the icon, title and message. The timer ends on a final
 * status, after thirty ticks, or when the confirm button closes the screen.
 */
package ai.obneren.yogo.wxapi;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.modal.wallet.LocalRechargeOrder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.AppUtils;
import app.util.RxUtilsKt;
import app.wallet2.WalletRepository;

import io.rong.callkit.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public RoundCornerTextView tvConfirm;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvMessage;
    public AppCompatImageView ivIcon;
    /**
     * Set by onResp; stays at the int default when no pay response arrives.
     */
    public int payErrCode;
    /**
     * Null when extData is empty or fails to parse, in which case the timer ticks but never
     * queries the order.
     */
    public LocalRechargeOrder rechargeOrder;
    /**
     * Held so that a final order status can stop the polling before all thirty ticks run.
     */
    public Disposable timerDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_wechat_pay_result);
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tv_Title);
        tvMessage = findViewById(R.id.tv_Message);
        tvConfirm = findViewById(R.id.tv_Confirm);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // onCreate reads payErrCode and rechargeOrder straight after this call, so it relies on
        // onResp having filled them in during handleIntent.
        wxApi.handleIntent(getIntent(), this);
        final int errCode = payErrCode;
        AppUtils.setThrottledClickListener(tvConfirm, v -> finish());
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                showPending();
                // Drops any earlier timer so only one subscription updates the views.
                disposeTimer();
                // Poll the order status every 5 seconds for up to 30 ticks
                timerDisposable = Observable.interval(2L, 1L, TimeUnit.SECONDS)
                        .take(30L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(timeDelta -> {
                            // Shows the tick count, running from 1 on the first tick to 30 on the
                            // last.
                            final String format = getString(R.string.recharge_query_result_title) + " " + (timeDelta + 1L);
                            tvTitle.setText(format);
                            // Ticks 0, 5, 10, 15, 20 and 25 pass this check, so the order is
                            // queried six times, first about two seconds after start and then
                            // every five seconds.
                            if (timeDelta % 5L == 0L) {
                                if (rechargeOrder != null && !TextUtils.isEmpty(rechargeOrder.orderNo)) {
                                    WalletRepository.INSTANCE.getOrderInfo(rechargeOrder.orderNo)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(orderInfo -> {
                                                // Status 1 means success, 0 still pending, and -1 or
                                                // 2 failure; any other value leaves the views as
                                                // they are and polling continues.
                                                switch (orderInfo.orderStatus) {
                                                    case 1:
                                                        ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_success);
                                                        tvTitle.setText(getString(R.string.recharge_success_title));
                                                        if (rechargeOrder != null && rechargeOrder.coin > 0) {
                                                            tvMessage.setText(getString(R.string.recharge_success_content, rechargeOrder.coin));
                                                        } else {
                                                            tvMessage.setText("");
                                                        }
                                                        // 刷新我的钱包数据
                                                        RxUtilsKt.subscribeLogged(WalletRepository.INSTANCE.getWalletInfo());
                                                        // The success is final, so the remaining ticks are
                                                        // cancelled.
                                                        disposeTimer();
                                                        break;
                                                    case 0:
                                                        showPending();
                                                        break;
                                                    case -1:
                                                    case 2:
                                                        showFailure();
                                                        disposeTimer();
                                                        break;
                                                }
                                            }, e -> {});
                                }
                            }
                        }, e -> {});
                break;
            // A cancelled payment starts no polling and shows a fixed cancel title.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
                tvTitle.setText("已取消");
                tvMessage.setText("");
                break;
            // Any other error code is shown as a failed recharge.
            default:
                showFailure();
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent. Only the fields are updated here; the
        // view chosen in onCreate is not redrawn.
        this.setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("onPayFinish, errCode = %d", resp.errCode);
        // Only pay responses update the fields; other response types are only logged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp instanceof PayResp) {
            payErrCode = ((PayResp) resp).errCode;
            String extData = ((PayResp) resp).extData;
            if (!TextUtils.isEmpty(extData)) {
                try {
                    // A JSON parse error is swallowed and leaves rechargeOrder unchanged.
                    rechargeOrder = new Gson().fromJson(extData, LocalRechargeOrder.class);
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }

    public final void showPending() {
        ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_success);
        tvTitle.setText(getString(R.string.recharge_query_result_title));
        tvMessage.setText(getString(R.string.recharge_query_result_content));
    }

    public final void showFailure() {
        ivIcon.setImageResource(R.mipmap.icon_coupon_to_coin_fail);
        tvTitle.setText(getString(R.string.recharge_fail_title));
        tvMessage.setText(getString(R.string.recharge_fail_content));
    }

    /**
     * Safe to call more than once: the field is cleared only after a live subscription is
     * disposed.
     */
    public final void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
