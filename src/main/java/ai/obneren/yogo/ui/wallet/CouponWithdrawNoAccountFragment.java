/*
 * Shown when the withdrawal pre-check finds no linked account. It lets the user authorize Alipay
 * or WeChat and then moves on to the account bind page. initView reads the LocalWithdrawOrder from
 * the arguments, fills the texts for its pay type and wires the confirm button. The button
 * disables itself and then starts either the Alipay auth task or the WeChat auth. The Alipay
 * callback sends the auth code to the server through submitAuthCode, which posts a
 * WeChatPayRequest on the event bus. onBindWeChatAccount handles those events and, on success,
 * replaces this page with CouponWithdrawAccountBindFragment.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.yogo.modal.wallet.WeChatUser;
import ai.obneren.yogo.view.YogoActionBar;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.api.HttpClientManager;
import app.api.ResultCode;
import app.api.ServiceHolder;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.wallet.EmptyPresenter;
import app.wallet.LocalWithdrawOrder;
import app.wallet.WeChatPayRequest;
import app.chat.util.ImageUriUtils;
import app.chat.util.PinyinUtil;
import app.settings.item.ConsumerObserver;
import app.common.AppUtils;
import api.ApiException;
import app.http.HttpRequest;
import app.http.ResultMapper;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;

import io.rong.callkit.R;

import logging.core.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Maybe;

import app.common.StringUtils;

/**
 * 提现账号绑定页，用于处理微信和支付宝的授权。
 */
public class CouponWithdrawNoAccountFragment extends BaseMvpFragment {

    @BindView(R.id.actionBar)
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
     * Read from the arguments in initView. Its payType chooses the texts and the auth flow, and
     * the order is passed on to the bind page.
     */
    public LocalWithdrawOrder withdrawOrder;

    // 支付宝授权结果回调
    public OpenAuthTask.Callback authCallback = new OpenAuthTask.Callback() {
        // Only 9000 with a non-blank auth_code in extInfo counts as success, and that code is then
        // submitted. The button stays disabled until onBindWeChatAccount handles the result. Every
        // other code re-enables the button and shows a toast.
        @Override
        public void onResult(int message, String result, Bundle extInfo) {
            // 解析 resultCode
            Logger.instance.log("onResult: %d %s", message, result);
            switch (message) {
                case 9000: {
                    // 授权成功时 auth_code 在 extInfo 中
                    if (extInfo == null || PinyinUtil.isBlank(extInfo.getString("auth_code"))) {
                        tvConfirm.setEnabled(true);
                        AppUtils.showToast("授权失败");
                    } else {
                        submitAuthCode(CouponWithdrawNoAccountFragment.this, extInfo.getString("auth_code"));
                    }
                    break;
                }
                case 5000: {
                    tvConfirm.setEnabled(true);
                    AppUtils.showToast("3s 内快速发起了多次支付 / 授权调用。稍后重试即可。");
                    break;
                }
                case 4001: {
                    // 手机没安装支付宝
                    tvConfirm.setEnabled(true);
                    AppUtils.showToast("用户未安装支付宝 App。");
                    break;
                }
                default: {
                    tvConfirm.setEnabled(true);
                    AppUtils.showToast("授权失败");
                    break;
                }
            }
        }
    };

    /**
     * 提交支付宝授权码，结果通过 EventBus 发送。
     */
    public static void submitAuthCode(CouponWithdrawNoAccountFragment me, String authCode) {
        // Uses the fragment's presenter so the bind request is tracked as that fragment's
        // subscription.
        final BasePresenter presenter = (EmptyPresenter) me.presenter;
        ServiceHolder holder = WalletRepository.INSTANCE;
        if (holder == null) {
            throw null;
        }
        ArrayMap params = StringUtils.mapOf("auth_code", authCode);
        WalletApi api = (WalletApi) holder.service;
        // Adds the client's common request parameters to the same map that holds auth_code before
        // the call.
        HttpClientManager.instance.addCommonParams(params);
        Maybe request = api.bindAlipayAccount(params);
        presenter.addSubscription(StringUtils.wrap(StringUtils.wrapWith(new HttpRequest(), request)),
                new ConsumerObserver<WeChatUser>(alipayUser -> {
                    // Success posts the SUCCESS code with the returned user. A failure posts the
                    // ApiException's code, or CUSTOM_EXP for any other error, and is logged.
                    EventBus.getDefault().post(new WeChatPayRequest(ResultCode.SUCCESS.code, alipayUser));
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        EventBus.getDefault().post(new WeChatPayRequest(((ApiException) throwable).code));
                    } else {
                        EventBus.getDefault().post(new WeChatPayRequest(ResultCode.CUSTOM_EXP.code));
                    }
                    Logger.instance.logThrowable(throwable);
                }));

    }

    @Override
    public BasePresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public int setLayoutId() {
        return R.layout.library_fragment_coupon_withdraw_no_account;
    }

    @Override
    public void initView(View view) {
        // Without arguments, or with an order that is missing or fails isValid, the page throws.
        // It must be opened through launch or with an equivalent bundle.
        if (getArguments() == null) throw new IllegalArgumentException("CouponWithdrawNoAccountFragment need order");
        withdrawOrder = (LocalWithdrawOrder) getArguments().getSerializable("LOCAL_WITHDRAW_ORDER");
        if (withdrawOrder == null || !withdrawOrder.isValid()) throw new IllegalArgumentException("CouponWithdrawNoAccountFragment need order");

        tvConfirm.setText(R.string.w_go_bind);

        // 1 shows the Alipay texts and 2 shows the WeChat texts. Other values leave the layout's
        // default texts in place.
        switch (withdrawOrder.payType) {
            case 1:
                ivIcon.setImageResource(R.mipmap.icon_no_account_bind);
                tvTitle.setText(R.string.w_no_alipay_account);
                tvContent.setText(R.string.w_bind_alipay_desc);
                break;
            case 2:
                ivIcon.setImageResource(R.mipmap.icon_no_account_bind);
                tvTitle.setText(R.string.w_no_auth_user);
                tvContent.setText(R.string.w_bind_auth_text);
                break;
        }

          actionBar.setStartClickListener(v -> {
              // 点击返回
              pop(true);
          });

        AppUtils.setThrottledClickListener(tvConfirm, v -> {
            // 授权绑定
            tvConfirm.setEnabled(false);
            switch (withdrawOrder.payType) {
                case 1:
                    String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";

                    // 支付宝授权
                    ArrayMap params = StringUtils.mapOf("url", url);
                    // Runs the SDK's account auth with the url parameter and reports the result to
                    // authCallback.
                    new OpenAuthTask(requireActivity())
                        .execute("dudualipay"
                            , OpenAuthTask.BizType.AccountAuth
                            , params
                            , authCallback, false);
                    break;
                case 2:
                    ImageUriUtils.sendWeChatAuth(_mActivity, "bind");
                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWeChatAccount(WeChatPayRequest request) {
        // Success needs the SUCCESS code in payType and a non-null user. The bind page then takes
        // this page's place, receiving the order and that user.
        boolean success = ResultCode.SUCCESS.code.equals(request.payType) && request.weChatUser != null;
        if (success) {
            pop(false);
            startWithPop(CouponWithdrawAccountBindFragment.newInstance(withdrawOrder, request.weChatUser));
            AppUtils.showToast("绑定成功");
        } else {
            AppUtils.showToast("绑定失败");
        }
        // Re-enabled in both cases, so the user can retry after a failure.
        tvConfirm.setEnabled(true);
    }

    /**
     * Packs the given values into a LocalWithdrawOrder under the key that initView reads, then
     * starts the page with resultCode as the request code.
     */
    public static void launch(BaseMvpFragment fragment, int withdrawType, int amountYuan
        , int amountPoint, String appId, int resultCode) {
        final Bundle bundle = new Bundle();
        LocalWithdrawOrder withdrawOrder = new LocalWithdrawOrder(withdrawType, amountYuan, amountPoint, appId);
        bundle.putSerializable("LOCAL_WITHDRAW_ORDER", withdrawOrder);

        CouponWithdrawNoAccountFragment noAccountFragment = new CouponWithdrawNoAccountFragment();
        noAccountFragment.setArguments(bundle);
        fragment.start(noAccountFragment, 0, resultCode);
    }

}
