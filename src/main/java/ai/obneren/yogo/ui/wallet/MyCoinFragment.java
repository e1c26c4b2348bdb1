/*
 * Screen for buying gold coins. It shows the balance, a grid of recharge packages and the payment
 * options the server returns, then places an order and hands it to the WeChat or Alipay SDK.
 * initView starts three requests through the presenter, and their results land in getWalletInfo,
 * getRules and getPaymentMethods. A recharge goes ahead only with a selected package in
 * rechargeItemAdapter and a payMethod of 1 or 2. Balance updates posted on the event bus also
 * refresh the coin text.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.wallet.AliPayOrderInfo;
import ai.obneren.yogo.modal.wallet.LocalRechargeOrder;
import ai.obneren.yogo.modal.wallet.PaymentMethod;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.modal.wallet.WechatPayRequest;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentationMagician;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.wallet.CoinDetailFragment;
import app.wallet.RechargeConfig;
import app.wallet.RechargeResultDialog;
import app.wallet.WalletInfoHolder;
import app.wallet.CoinRecordAdapter;
import app.wallet.CoinEntry;
import app.wallet.CoinFragment;
import app.wallet.RuleFragment;
import app.wallet.WalletView;
import app.wallet.RulePresenter;
import app.chat.util.LinkSpan;
import app.chat.util.ImageUriUtils;
import app.base.BaseMvpFragment;
import app.api.HttpClientManager;
import app.api.pay.RechargeResult;
import app.wallet2.WalletRepository;
import app.wallet2.WalletApi;
import app.settings.item.ConsumerObserver;
import app.client.main.widget.list.decoration.GridSpacingDecoration;
import app.util.RxUtilsKt;
import app.util.MediaUtils;
import app.common.AppUtils;
import app.http.ResultTransformer;

import io.rong.callkit.R;

import java.util.List;
import java.util.Map;


import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class MyCoinFragment extends BaseMvpFragment<WalletView, RulePresenter> implements WalletView {
    @BindView(R.id.tv_coin)
    public AppCompatTextView tvCoin;
    @BindView(R.id.tv_coin_label)
    public AppCompatTextView tvCoinLabel;
    @BindView(R.id.tv_earn_coin)
    public RoundCornerTextView tvEarnCoin;
    @BindView(R.id.tv_recharge_record)
    public AppCompatTextView tvRechargeRecord;
    @BindView(R.id.rv_recharge_items)
    public RecyclerView rvRechargeItems;
    @BindView(R.id.tv_way_ali_pay)
    public AppCompatTextView tvWayAliPay;
    @BindView(R.id.tv_way_wechat)
    public AppCompatTextView tvWayWechat;
    @BindView(R.id.tv_recharge)
    public RoundCornerTextView tvRecharge;
    @BindView(R.id.tv_agreement)
    public AppCompatTextView tvAgreement;

    // 1 = Alipay, 2 = WeChat Pay, 0 = none selected
    public int payMethod = 0;

    /**
     * Created in initView; the recharge click reads its selected item, so it must exist before any
     * click.
     */
    public CoinRecordAdapter rechargeItemAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_coin;
    }

    @Override
    public RulePresenter createPresenter() {
        return new RulePresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("我的金币");
        titleBar.setRightButtonText("金币明细");
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.title_bar_right_text));
        titleBar.setRightButtonClick(v->{
            EmptyActivity.start(_mActivity, CoinFragment.class,null);
        });
        setStatusBar(0);
    }

    /**
     * Runs on the main thread for each WalletInfoHolder posted on the event bus. The isAdded check
     * drops events that arrive while the fragment is detached. The value is wrapped in
     * Observable.just so the update runs under presenter.addSubscription like the other requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(WalletInfoHolder walletInfo) {
        if (!isAdded()) return;
        if (presenter != null) {
            presenter.addSubscription(Observable.just(walletInfo.walletInfo), new ConsumerObserver<>(info -> {
                tvCoin.setText(String.valueOf(info.totalGoldCoin));
            }, e -> {
                AppUtils.showToast("获取金币信息失败");
            }));
        }
    }

    /**
     * Observer for the balance request started in initView. It writes totalGoldCoin as plain
     * decimal text, so 1250 shows as "1250". An error only shows a toast and leaves the old text.
     */
    @Override
    public DisposableObserver<WalletInfo> getWalletInfo() {
        return new ConsumerObserver<>(walletInfo -> {
            tvCoin.setText(String.valueOf(walletInfo.totalGoldCoin));
        }, e -> {
            AppUtils.showToast("获取金币信息失败");
        });
    }

    @Override
    public void initView(View view) {
        tvEarnCoin.setVisibility(View.GONE);
        AppUtils.setThrottledClickListener(tvEarnCoin, v -> {
            AppUtils.showToast("未完成功能");
        });

        AppUtils.setThrottledClickListener(tvCoinLabel, v -> {
            EmptyActivity.start(_mActivity, RuleFragment.class,null);
        });

        AppUtils.setThrottledClickListener(tvRechargeRecord, v -> {
            EmptyActivity.start(_mActivity, CoinDetailFragment.class,null);
        });

        // Every span covers index 5 to the end of the string, so only that tail is colored,
        // underlined and clickable; for a 12-character string that is characters 5 to 11. A string
        // shorter than 5 characters would make setSpan throw.
        SpannableString ss = new SpannableString(getString(R.string.agree_user_recharge_agreement));
        // Apply different color to sub String
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 5,
                ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the linked tail opens the recharge agreement in WebViewActivity with a fixed
        // title.
        ss.setSpan(new LinkSpan(getResources().getColor(R.color.main), () -> {
            final Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra("web_view_url",
                    "https://h5.example/wx-agreement.html");
            final String webTitle = "用户充值协议";
            intent.putExtra("web_view_title", webTitle);
            startActivity(intent);
        }), 5, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 5, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the LinkSpan; the transparent highlight
        // hides the tint shown while the link is pressed.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        tvAgreement.setText(ss);

        // Starts disabled; only the selection listener and updatePaymentButtons enable it.
        tvRecharge.setEnabled(false);
        AppUtils.setThrottledClickListener(tvRecharge, v -> {
            // Nothing happens if no package is selected or payMethod is still 0, even when
            // updatePaymentButtons has enabled the button.
            CoinEntry item = rechargeItemAdapter.getSelectedItem();
            if (item != null && payMethod == 2) {
                WalletRepository repository = WalletRepository.INSTANCE;
                // Amount is sent in cents: 6.5 → 650. It is rounded to the nearest cent.
                Map<String, String> params = repository.buildOrderParams(1, 2, (int) Math.round(item.amount * 100), item.count, null);
                WalletApi api = repository.service;
                // Common parameters are added to the same order map before the request is built
                // from it.
                HttpClientManager.instance.addCommonParams(params);
                Maybe<Result<WechatPayRequest>> orderRequest = api.createWechatOrder(params);
                // On success, the server's signed fields are copied one by one into a WeChat
                // PayReq and sent through the WeChat API. Failures are only logged, with no toast.
                presenter.addSubscription(orderRequest.compose(new ResultTransformer<>()).toObservable(), new ConsumerObserver<>(wechatPayRequest -> {
                    IWXAPI wxapi = ImageUriUtils.getWxApi(getContext());

                    PayReq request = new PayReq();
                    request.appId = wechatPayRequest.appid;
                    request.partnerId = wechatPayRequest.partnerid;
                    request.prepayId = wechatPayRequest.prepayid;
                    request.packageValue = wechatPayRequest.packageName;
                    request.nonceStr = wechatPayRequest.noncestr;
                    request.timeStamp = wechatPayRequest.timestamp;
                    request.sign = wechatPayRequest.sign;

                    final Gson gson = new Gson();
                    // extData carries the package count, the amount and the server order number as
                    // JSON in the request sent to WeChat.
                    request.extData = gson.toJson(new LocalRechargeOrder(item.count, item.amount, wechatPayRequest.orderNo));

                    wxapi.sendReq(request);
                }, ex -> {
                    Timber.e(ex,"支付失败");
                }));
            } else if (item != null && payMethod == 1) {
                WalletRepository repository = WalletRepository.INSTANCE;
                Map<String, String> params = repository.buildOrderParams(1, 1, (int) Math.round(item.amount * 100), item.count, null);
                WalletApi api = repository.service;
                HttpClientManager.instance.addCommonParams(params);
                Maybe<Result<AliPayOrderInfo>> orderRequest = api.createAlipayOrder(params);
                // The map step runs payV2 with the server's order string. It pairs the SDK's
                // result map, wrapped as RechargeResult, with the order, so the observer below
                // receives both.
                presenter.addSubscription(orderRequest.compose(new ResultTransformer<>()).toObservable().map(order -> {
                            final PayTask alipay = new PayTask(_mActivity);
                            Timber.d("alipay order info: %s", order.od);
                            final Map<String, String> result = alipay.payV2(order.od, true);
                            Timber.d("alipay result: %s", result.toString());
                            return new Pair<>(new RechargeResult(result), order);
                        }),
                        new ConsumerObserver<>(pair -> {
                            // Builds the result dialog from the SDK result and a
                            // LocalRechargeOrder made from the clicked package and the server
                            // order number.
                            final Runnable runnable = () -> {
                                final RechargeResult result = pair.first;
                                final LocalRechargeOrder order = new LocalRechargeOrder(item.count,
                                        item.amount, pair.second.orderNo);
                                final RechargeResultDialog dialog = new RechargeResultDialog(new RechargeConfig(result, order));
                                dialog.show(getChildFragmentManager(), "RECHARGE_DLG");
                            };
                            // Refresh the wallet balance after paying
                            RxUtilsKt.subscribeLogged(WalletRepository.INSTANCE.getWalletInfo());
                            // Showing a dialog after the fragment's state is saved would throw
                            // IllegalStateException. In that case the runnable goes to
                            // FragmentationMagician.hookStateSaved instead of running now.
                            if (isStateSaved()) {
                                FragmentationMagician.hookStateSaved(getChildFragmentManager(), runnable);
                            } else {
                                runnable.run();
                            }
                        }, ex -> {
                            Timber.e(ex, "支付失败");
                            AppUtils.showToast("支付失败");
                        }));
            }
        });

        // Both payment options start hidden, and getPaymentMethods reveals the ones the server
        // returns. This first call, with payMethod at 0, disables recharge and draws both options
        // unselected.
        tvWayAliPay.setVisibility(View.GONE);
        tvWayWechat.setVisibility(View.GONE);
        updatePaymentButtons();
        AppUtils.setThrottledClickListener(tvWayAliPay, v -> {
            payMethod = 1;
            updatePaymentButtons();
        });

        AppUtils.setThrottledClickListener(tvWayWechat, v -> {
            payMethod = 2;
            updatePaymentButtons();
        });

        rechargeItemAdapter = new CoinRecordAdapter(getContext());

        // Three packages per row with 12dp gaps; getRules sizes the list height to fit this grid.
        rvRechargeItems.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        rvRechargeItems.addItemDecoration(new GridSpacingDecoration(0, MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(12.0F)));
        rvRechargeItems.setAdapter(rechargeItemAdapter);

        // Selecting a package enables recharge even when no payment method is chosen, though the
        // click handler then does nothing. The button label shows the package amount.
        rechargeItemAdapter.selectionListener = item -> {
            tvRecharge.setEnabled(true);
            tvRecharge.setText(getString(R.string.recharge_n_yuan, item.amount));
        };

        // Each result goes to the observer supplied by presenter.getView(). The package list is
        // requested with the key goldCoin_cz and passes through RulePresenter.parseRules before
        // getRules receives it.
        presenter.addSubscription(WalletRepository.INSTANCE.getWalletInfo(),
                presenter.getView().getWalletInfo());
        presenter.addSubscription(WalletRepository.INSTANCE.getBuyList("goldCoin_cz").map(RulePresenter::parseRules),
                presenter.getView().getRules());
        WalletApi api = WalletRepository.INSTANCE.service;
        HttpClientManager httpClientManager = HttpClientManager.instance;
        ArrayMap<String, String> params = new ArrayMap<>();
        httpClientManager.addCommonParams(params);
        Maybe<Result<List<PaymentMethod>>> methodsRequest = api.getPaymentMethods(params);
        presenter.addSubscription(methodsRequest.compose(new ResultTransformer<>()).toObservable(),
                presenter.getView().getPaymentMethods());
    }


    /**
     * Maps payMethod onto the UI. A value of 1 or 2 enables recharge and marks that option as
     * selected; any other value disables recharge and clears both. It does not check whether a
     * package is selected.
     */
    public final void updatePaymentButtons() {
        if (payMethod == 1) {
            tvRecharge.setEnabled(true);
            tvWayAliPay.setBackgroundResource(R.drawable.bg_pay_way_selected);
            tvWayWechat.setBackgroundResource(R.drawable.bg_pay_way_normal);
        } else if (payMethod == 2) {
            tvRecharge.setEnabled(true);
            tvWayAliPay.setBackgroundResource(R.drawable.bg_pay_way_normal);
            tvWayWechat.setBackgroundResource(R.drawable.bg_pay_way_selected);
        } else {
            tvRecharge.setEnabled(false);
            tvWayAliPay.setBackgroundResource(R.drawable.bg_pay_way_normal);
            tvWayWechat.setBackgroundResource(R.drawable.bg_pay_way_normal);
        }
    }

    @Override
    public DisposableObserver<List<PaymentMethod>> getPaymentMethods() {
        // A null or empty list returns early, so both options stay hidden and recharge stays
        // disabled while payMethod is 0.
        return new ConsumerObserver<>(paymentMethods -> {
            if (paymentMethods == null || paymentMethods.isEmpty()) {
                return;
            }
            // fieldCode 2 is shown only when the WeChat app is installed, and it then becomes the
            // chosen method. fieldCode 1 shows Alipay without selecting it, and other codes are
            // ignored. With codes [1, 2] and WeChat installed, both appear and WeChat is selected.
            // Without WeChat, only Alipay appears and payMethod stays unchanged until the user
            // taps it.
            for (PaymentMethod method : paymentMethods) {
                if (2 == method.fieldCode && ImageUriUtils.getWxApi(getContext()).isWXAppInstalled()) {
                    tvWayWechat.setVisibility(View.VISIBLE);
                    payMethod = 2;
                    updatePaymentButtons();
                } else if (1 == method.fieldCode) {
                    tvWayAliPay.setVisibility(View.VISIBLE);
                }
            }
            // Redraws once more after the loop, which covers a list that revealed options without
            // changing payMethod.
            updatePaymentButtons();
        }, e -> {
            Timber.e(e, "获取支付方式失败");
            AppUtils.showToast("获取支付方式失败");
        });
    }

    @Override
    public ConsumerObserver<List<CoinEntry>> getRules() {
        return new ConsumerObserver<>(rules-> {
            rechargeItemAdapter.replaceItems(rules);
            rechargeItemAdapter.setSelectedPosition(0);
            final ViewGroup.LayoutParams layoutParams = rvRechargeItems.getLayoutParams();
            // Rounds the package count up to whole rows of three. For 7 packages, (7 + 2) / 3 = 3
            // rows, so the height is 3 × 60dp plus 2 × 12dp of gaps, 204dp in all. An empty list
            // gives 0 rows and a height of 0.
            final int rowCount = (rules.size() + 3 - 1) / 3;
            if (rowCount > 0) {
                layoutParams.height = MediaUtils.dpToPx(60.0F) * rowCount + MediaUtils.dpToPx(12.0F) * (rowCount - 1);
            } else {
                layoutParams.height = 0;
            }
            // Setting the params again makes the new height take effect through a fresh layout
            // pass.
            rvRechargeItems.setLayoutParams(layoutParams);
        },e->{
            AppUtils.showToast("充值选项初始化失败");
        });
    }
}
