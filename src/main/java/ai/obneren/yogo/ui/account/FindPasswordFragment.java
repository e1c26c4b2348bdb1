/*
 * Resets the password of a phone number passed in the fragment arguments, using an SMS code and a
 * new password typed on screen. The CaptchaView getters carry the form values: getSubtitle gives
 * the phone, getNickname the typed code and getTitle the new password, and the complete button
 * reads them back through the presenter's view to build a signed reset request. The get-code
 * button sends an SMS and starts a countdown whose ticks and end come back through showElapsed and
 * hideLoading. A failed send lands in showToast, which removes the countdown. A NOT_EXIST error
 * moves on to SetPasswordFragment, and showCaptchaSuccess hands over to
 * AppUtils.loginWithPassword.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.MainActivity;
import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.common.AppUtils;
import app.api.HttpClientManager;
import app.api.ResultCode;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.account.setup.CaptchaPresenter;
import app.account.setup.CaptchaSubscriber;
import app.account.setup.CaptchaView;
import app.chat.util.RegexValidator;
import app.chat.util.TextChangeListener;
import api.ApiException;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.util.Locale;
import io.reactivex.Completable;

public class FindPasswordFragment extends BaseMvpFragment implements CaptchaView {
    public String phone;

    @BindView(R.id.yoga_action_bar)
    public YogoActionBar yogoActionBar;

    @BindView(R.id.tv_find_password_hint)
    public AppCompatTextView tvFindPasswordHint;

    @BindView(R.id.et_auth_code)
    public AppCompatEditText etAuthCode;

    @BindView(R.id.tv_get_auth_code)
    public AppCompatTextView tvGetAuthCode;

    @BindView(R.id.yogo_password)
    public YogoPassword yogoPassword;

    @BindView(R.id.tv_complete)
    public RoundCornerTextView tvComplete;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CaptchaPresenter();
    }

    @Override
    public String getTitle() {
        return yogoPassword.getPassword();
    }

    @Override
    public String getSubtitle() {
        return phone;
    }

    @Override
    public String getNickname() {
        Editable ed = etAuthCode.getText();
        if (ed != null) {
            return ed.toString();
        }
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public void initView(View view) {
        // The phone comes only from the "PHONE" argument; the fragment never asks the user for it.
        if (getArguments() != null) {
            phone = getArguments().getString("PHONE");
        }

        // Without a phone nothing can be reset, so an empty or missing value logs an error and
        // pops this fragment.
        if (TextUtils.isEmpty(phone)) {
            Timber.e("Phone is empty");
            pop();
        }

        yogoActionBar.setStartClickListener(v -> pop());

        // The hint template gets the phone as its only format argument.
        tvFindPasswordHint.setText(String.format(getString(R.string.find_password_hint), phone));

        tvComplete.setOnClickListener(v -> {
            // The three values are read through the presenter's view getters, so the account is
            // the phone, the code comes from the code field and the password comes from the
            // password widget.
            CaptchaPresenter presenter = (CaptchaPresenter) this.presenter;
            String account = presenter.getView().getSubtitle();
            String authCode = presenter.getView().getNickname();
            String password = presenter.getView().getTitle();
            ServiceHolder repository = UserRepository.INSTANCE;
            ArrayMap map = new ArrayMap();
            map.put("loginAccount", account);
            map.put("newPassword", password);
            map.put("verifyCode", authCode);
            YogoApi api = (YogoApi) repository.service;
            // Signing runs only after all three fields are in the map, so the map that reaches
            // resetPassword is the signed one.
            HttpClientManager.instance.signParams(map);
            // flatMapCompletable reduces the response to a Completable through
            // BaseApiResponse.toCompletable, and CaptchaSubscriber reports the outcome to the
            // presenter.
            presenter.addSubscription(api.resetPassword(map).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable),
                    new CaptchaSubscriber(presenter));
        });

        tvGetAuthCode.setOnClickListener(v -> {
            CaptchaPresenter presenter = (CaptchaPresenter) this.presenter;
            AppUtils.sendSmsCode(presenter);

            // The button stays disabled while the countdown runs; hideLoading enables it again at
            // the end and showToast enables it on a failed send.
            tvGetAuthCode.setEnabled(false);
            CaptchaPresenter countdownNew = (CaptchaPresenter) this.presenter;
            // 60 is the countdown length, and each remaining value is shown by showElapsed.
            AppUtils.startCountdown(countdownNew, 60);
        });

        // Only the code field and the password can change here, so these two listeners are enough
        // to keep the complete button in step with isInputValid.
        etAuthCode.addTextChangedListener(new TextChangeListener(s -> tvComplete.setEnabled(isInputValid())));
        yogoPassword.setPasswordChangedListener(new TextChangeListener(s -> tvComplete.setEnabled(isInputValid())));
    }

    /**
     * The phone must pass RegexValidator.isPhoneNumber and the code must be exactly 4 characters: "1234" passes,
     * "123" and "12345" fail. The password must not be empty.
     */
    public final boolean isInputValid() {
        String authCode = getNickname();
        return RegexValidator.isPhoneNumber(phone) &&
                authCode != null && authCode.length() == 4 &&
                !TextUtils.isEmpty(yogoPassword.getPassword());
    }

    @Override
    public void showLoading() {
    }

    /**
     * Ends the countdown by enabling the get-code button again and putting its original label
     * back.
     */
    @Override
    public void hideLoading() {
        Timber.d("onCountUp");
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText(getString(R.string.get_auth_code));
    }

    @Override
    public void showElapsed(long remaining) {
        Timber.d("onCountdown %d", remaining);
        tvGetAuthCode.setText(String.format(Locale.getDefault(), "%d %s", remaining, getString(R.string.second)));
    }

    /**
     * A NOT_EXIST ApiException starts SetPasswordFragment with the phone and the typed code. Any
     * other error shows a toast with a fixed prefix, plus the localized message when it is not
     * null.
     */
    @Override
    public void showError(Throwable err) {
        if (err instanceof ApiException && ResultCode.NOT_EXIST.code.equals(((ApiException) err).code)) {
            Timber.d("New account, should goto register process");
            start(SetPasswordFragment.newInstance(phone, getNickname()));
        } else {
            Timber.d(err, "onLoginFailed");
            String localizedMessage = err.getLocalizedMessage();
            AppUtils.showToast("登录失败" + ((localizedMessage == null) ? "" : localizedMessage));
        }
    }

    /**
     * Runs when sending the code fails: the button is enabled again and the countdown on the
     * presenter is removed so the label stops ticking.
     */
    @Override
    public void showToast(String message) {
        Timber.e("onSendAuthCodeFailed:%s", message);
        tvGetAuthCode.setEnabled(true);
        CaptchaPresenter presenter = (CaptchaPresenter) this.presenter;
        AppUtils.removeCountdown(presenter, null);
    }

    @Override
    public void onFinish() {
        Timber.e("onSendAuthCodeSuccess");
    }

    @Override
    public void dismiss() {
        Timber.w("onAuthCodeAlreadySend");
    }

    /**
     * The soft keyboard is hidden before MainActivity is started.
     */
    @Override
    public void showUser(User response) {
        Timber.d("onLoginSuccess:%s", response.toString());
        hideSoftInput();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Hands the presenter to AppUtils.loginWithPassword.
     */
    @Override
    public void showCaptchaSuccess() {
        CaptchaPresenter presenter = (CaptchaPresenter) this.presenter;
        AppUtils.loginWithPassword(presenter);
    }

    @Override
    public void showCaptchaError(Throwable err) {
        Timber.e(err, "onSetNewPasswordFailed:%s", err.getLocalizedMessage());
    }
}
