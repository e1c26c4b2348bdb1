/*
 * Collects the SMS verification code and submits the withdrawal for the order passed in the
 * arguments. On open it loads the phone number for the hint and requests a code once. The
 * presenter reports back through the view methods, which drive the get-code button and its
 * 60-second countdown. Submit is enabled only while the field holds four digits. The submit result
 * goes to getRefreshSignal, which either shows a code error or moves on to the result screen.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.modal.wallet.WalletInfo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.common.AppUtils;
import app.api.HttpClientManager;
import app.wallet2.WalletApi;
import app.wallet2.WalletRepository;
import app.base.BaseMvpFragment;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.wallet.LocalWithdrawOrder;
import app.wallet.WalletDetailView;
import app.wallet.WalletPresenter;
import app.chat.util.RegexValidator;
import app.chat.util.TextChangeListener;
import api.ApiException;

import io.rong.callkit.R;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

public class CouponWithdrawAuthCodeFragment extends BaseMvpFragment<WalletDetailView, WalletPresenter> implements WalletDetailView {

    @BindView(R.id.iv_close)
    public AppCompatImageView ivClose;
    @BindView(R.id.tv_Title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.tv_phone_hint)
    public AppCompatTextView tvPhoneHint;
    @BindView(R.id.et_auth_code)
    public AppCompatEditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    public AppCompatTextView tvGetAuthCode;
    @BindView(R.id.tv_withdraw)
    public RoundCornerTextView tvWithdraw;
    /**
     * The order is read in initView. Its authCode is overwritten with the field text on each
     * submit.
     */
    public LocalWithdrawOrder withdrawOrder;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bind_account_send_auth_code;
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    /**
     * Missing arguments, or an order that fails isValid, throw before any view is set up.
     */
    @Override
    public void initView(View view) {
        if (getArguments() == null) {
            throw new IllegalArgumentException("CouponWithdrawAuthCodeFragment need LocalWithdrawOrder");
        }

        withdrawOrder = (LocalWithdrawOrder) getArguments().getSerializable("LOCAL_WITHDRAW_ORDER");

        if (withdrawOrder == null || !withdrawOrder.isValid()) {
            throw new IllegalArgumentException("CouponWithdrawAuthCodeFragment LocalWithdrawOrder invalid");
        }

        tvTitle.setText(getString(R.string.please_input_withdraw_auth_code_title));
        AppUtils.setThrottledClickListener(ivClose, v -> pop(false));
        // The button is disabled before the request so taps cannot send more codes while it runs.
        // showLoading, hideLoading, dismiss and showToast enable it again.
        AppUtils.setThrottledClickListener(tvGetAuthCode, v -> {
            tvGetAuthCode.setEnabled(false);
            presenter.requestData();
        });

        // Submitting builds the order parameters, adds the common parameters and calls submitBuy.
        // toCompletable reduces the response to success or failure for getRefreshSignal.
        AppUtils.setThrottledClickListener(tvWithdraw, v -> {
            withdrawOrder.authCode = etAuthCode.getText().toString();
            WalletRepository repository = WalletRepository.INSTANCE;
            Map map = repository.buildOrderParams(2, withdrawOrder.payType, withdrawOrder.amount,
                    withdrawOrder.chargeAmount, withdrawOrder.authCode);
            WalletApi api = repository.service;
            HttpClientManager.instance.addCommonParams(map);
            presenter.addSubscription(api.submitBuy(map).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                    presenter.getView().getRefreshSignal());
        });

        // defer postpones the phone lookup until subscription, so it runs only when the presenter
        // subscribes.
        presenter.addSubscription(Observable.defer(WalletPresenter::getMobileSingle),
                presenter.getView().getPhoneNumber());

        // The first code is requested automatically when the screen opens; the button is only for
        // asking again.
        presenter.requestData();

        // Submit starts disabled; the text watcher below is the only place that enables it.
        tvWithdraw.setEnabled(false);

        // The callback receives the code field's current text, so any edit away from exactly four
        // digits disables submit again.
        etAuthCode.addTextChangedListener(new TextChangeListener(phone -> {
            if (RegexValidator.isFourDigits(phone)) {
                tvWithdraw.setEnabled(true);
            } else {
                tvWithdraw.setEnabled(false);
            }
        }));
    }

    /**
     * Fills the hint with the fetched phone number. A failed lookup only shows a toast and leaves
     * the hint as it was.
     */
    @Override
    public DisposableObserver<String> getPhoneNumber() {
        return new ConsumerObserver<>(phone ->
                tvPhoneHint.setText(getString(R.string.please_input_withdraw_auth_code_phone_hint, phone)), throwable -> AppUtils.showToast("获取手机失败"));
    }

    /**
     * On success it opens the withdraw screen and then the result screen with "0", and refreshes
     * wallet info with an observer that ignores the result. On failure the code comes from an
     * ApiException, or is "-1" otherwise. "2001" and "1006" show the verify-code error and expire
     * toasts and keep the user here to retry. Any other code goes to the result screen with that
     * code.
     */
    @Override
    public DisposableCompletableObserver getRefreshSignal() {
        return new CallbackObserver(() -> {
            CouponWithdrawFragment.launch(this, 2, 0);
            CouponWithdrawResultFragment.launch(this, "0");
            presenter.addSubscription(WalletRepository.INSTANCE.getWalletInfo(),
                    new ConsumerObserver<WalletInfo>(info -> {}, throwable -> {}));
        }, throwable -> {
            String errorCode = "-1";
            if (throwable instanceof ApiException) {
                errorCode = ((ApiException) throwable).code;
            }

            switch (errorCode) {
                case "2001":
                    AppUtils.showToastResId(R.string.withdraw_submit_verify_code_error);
                    break;
                case "1006":
                    AppUtils.showToastResId(R.string.withdraw_submit_verify_code_expire);
                    break;
                default:
                    CouponWithdrawFragment.launch(this, 2, 0);
                    CouponWithdrawResultFragment.launch(this, errorCode);
                    break;
            }
        });
    }

    @Override
    public void showLoading() {
        tvGetAuthCode.setText(R.string.get_auth_code);
        tvGetAuthCode.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        tvGetAuthCode.setText(getString(R.string.get_auth_code));
        tvGetAuthCode.setEnabled(true);
    }

    /**
     * Shows the countdown value passed in by the countdown started in onFinish.
     */
    @Override
    public void showElapsed(long elapsed) {
        tvGetAuthCode.setText(getString(R.string.auth_code_count_down, elapsed));
    }

    @Override
    public void dismiss() {
        tvGetAuthCode.setEnabled(true);
    }

    /**
     * Once the code request finishes, the button stays disabled and a 60-second countdown starts.
     * It is kept on the presenter so showToast can cancel it.
     */
    @Override
    public void onFinish() {
        tvGetAuthCode.setEnabled(false);
        presenter.countdown = AppUtils.startCountdown(presenter, 60);
    }

    /**
     * On an error the button is enabled again and the running countdown is removed, so the user
     * can request a new code at once.
     */
    @Override
    public void showToast(String err) {
        tvGetAuthCode.setEnabled(true);
        AppUtils.showToast(err);
        AppUtils.removeCountdown(presenter, presenter.countdown);
    }

    public static void launch(BaseMvpFragment fragment, LocalWithdrawOrder withdrawOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOCAL_WITHDRAW_ORDER", withdrawOrder);
        CouponWithdrawAuthCodeFragment withdrawAuthCodeFragment = new CouponWithdrawAuthCodeFragment();
        withdrawAuthCodeFragment.setArguments(bundle);
        fragment.start(withdrawAuthCodeFragment, 0, 2);
    }
}
