/*
 * Lets the user confirm the account that a withdrawal will be paid to. The order comes in the
 * arguments as a serialized LocalWithdrawOrder. initView checks it and maps its pay type to an
 * account source. It then asks the wallet API for that account and sends the answer to the
 * observer from getAccountInfo. On success that observer shows the avatar, nickname and amount and
 * enables confirm. Confirm passes the same order on to the auth-code screen.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.wallet.WeChatUser;
import ai.obneren.yogo.modal.wallet.WithdrawAccountInfo;
import ai.obneren.yogo.view.YogoActionBar;

import java.math.BigDecimal;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.common.AppUtils;
import app.api.HttpClientManager;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;
import app.base.BaseMvpFragment;
import app.settings.item.ConsumerObserver;
import app.wallet.LocalWithdrawOrder;
import app.wallet.WithdrawAccountPresenter;
import app.wallet.WithdrawAccountSource;
import app.http.ResultTransformer;

import io.rong.callkit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * << 提现 >>
 * 绑定提现账号
 */

public class CouponWithdrawAccountBindFragment extends BaseMvpFragment<WithdrawAccountSource, WithdrawAccountPresenter>
        implements WithdrawAccountSource {
    /**
     * These views are filled by the matching _ViewBinding class, so they are null before binding
     * and after unbind.
     */
    @BindView(R.id.yab_action_bar)
    public YogoActionBar actionBar;
    @BindView(R.id.iv_icon)
    public AppCompatImageView ivIcon;
    @BindView(R.id.tv_Title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    public AppCompatTextView tvContent;
    @BindView(R.id.tv_Confirm)
    public AppCompatTextView tvConfirm;
    /**
     * The order is set in initView. It supplies the amount text and is passed unchanged to the
     * auth-code screen.
     */
    public LocalWithdrawOrder withdrawOrder;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_withdraw_account_bind;
    }

    @Override
    public WithdrawAccountPresenter createPresenter() {
        return new WithdrawAccountPresenter();
    }

    /**
     * A missing bundle, or an order that is absent or fails isValid, throws. The screen cannot run
     * without a usable order.
     */
    @Override
    public void initView(View view) {
        if (getArguments() == null) {
            throw new IllegalArgumentException("CouponWithdrawAccountBindFragment need LocalWithdrawOrder");
        }

        withdrawOrder = (LocalWithdrawOrder) getArguments().getSerializable("LOCAL_WITHDRAW_ORDER");

        if (withdrawOrder == null || !withdrawOrder.isValid()) {
            throw new IllegalArgumentException("CouponWithdrawAccountBindFragment LocalWithdrawOrder invalid");
        }

        actionBar.setStartClickListener(v -> pop(false));

        // The throttled listener guards against rapid double taps opening the auth-code screen
        // twice.
        AppUtils.setThrottledClickListener(tvConfirm, v -> {

            CouponWithdrawAuthCodeFragment.launch(this, withdrawOrder);

        });

        // Confirm stays disabled until account info arrives. Only the success callback enables it,
        // so a failed lookup leaves it off.
        tvConfirm.setEnabled(false);

        // 1: alipay, 2: wechat; any other pay type ends in an error
        String source;
        if (withdrawOrder.payType == 1) {
            source = "alipay";
        } else if (withdrawOrder.payType == 2) {
            source = "wechat";
        } else {
            // Sending the error through the same observer as a real request makes an unknown type
            // end in the failure toast, with confirm still disabled.
            presenter.addSubscription(Observable.error(new IllegalArgumentException("UNKNOWN payType")),
                    presenter.getView().getAccountInfo());
            return;
        }
        // The common request parameters are added to this map in place before it is sent.
        ArrayMap map = new ArrayMap(); map.put("source", source);
        WalletRepository repository = WalletRepository.INSTANCE;
        WalletApi api = repository.service;
        HttpClientManager.instance.addCommonParams(map);
        Maybe<Result<WithdrawAccountInfo>> response = api.getWithdrawAccountInfo(map);
        // ResultTransformer turns the Result response into the account info; a failed result
        // reaches the observer's error callback.
        presenter.addSubscription(response.compose(new ResultTransformer()).toObservable(),
                presenter.getView().getAccountInfo());
    }

    /**
     * On success the views are restyled from their placeholder look into the account details and
     * confirm is enabled. On failure only a toast is shown.
     */
    @Override
    public DisposableObserver<WithdrawAccountInfo> getAccountInfo() {
        return new ConsumerObserver<>(accountInfo -> {
            tvConfirm.setEnabled(true);

            ((RequestBuilder) Glide.with(getContext()).load(accountInfo.avatar).transform(new CircleCrop())).into(ivIcon);

            tvTitle.setText(accountInfo.nickname);
            tvTitle.setTextColor(getResources().getColor(R.color.text_white_dim));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            // The amount is in cents and keeps them: an amount of 1999 shows as 19.99.
            tvContent.setText(getString(R.string.withdraw_n_yuan_to_x_accont,
                    BigDecimal.valueOf(withdrawOrder.amount, 2), withdrawOrder.getPayTypeName(getContext())));
            tvContent.setTextColor(getResources().getColor(R.color.text));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            tvConfirm.setText(R.string.withdraw_right_now);
        }, throwable -> AppUtils.showToast("获取提现账号信息失败"));
    }

    /**
     * Builds the order from raw values and pushes this screen from the given fragment. The amount
     * is in cents, matching how getAccountInfo formats it.
     */
    public static void launch(BaseMvpFragment<?, ?> fragment,
                              int payType,
                              int amount,
                              int chargeAmount,
                              String partnerTranNo) {
        Bundle bundle = new Bundle();
        LocalWithdrawOrder order = new LocalWithdrawOrder(payType, amount, chargeAmount, partnerTranNo);
        bundle.putSerializable("LOCAL_WITHDRAW_ORDER", order);
        CouponWithdrawAccountBindFragment fragmentWithdrawAccountBound = new CouponWithdrawAccountBindFragment();
        fragmentWithdrawAccountBound.setArguments(bundle);
        fragment.start(fragmentWithdrawAccountBound);
    }

    /**
     * Unlike launch, this also stores a WeChatUser under "WECHAT_USER". It only builds the
     * fragment, so the caller must start it.
     */
    public static CouponWithdrawAccountBindFragment newInstance(LocalWithdrawOrder order, WeChatUser weChatUser) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOCAL_WITHDRAW_ORDER", order);
        bundle.putSerializable("WECHAT_USER", weChatUser);

        CouponWithdrawAccountBindFragment fragmentWithdrawAccountBound = new CouponWithdrawAccountBindFragment();
        fragmentWithdrawAccountBound.setArguments(bundle);
        return fragmentWithdrawAccountBound;
    }
}
