/*
 * Second step of switching accounts by SMS: it reads the phone number passed under "PHONE", starts
 * a 60-second resend countdown at once, and logs in through the BindPhonePresenter as soon as four
 * code characters are typed. The presenter answers through BindPhoneView callbacks used under
 * other names. showElapsed and hideLoading drive the resend button label, showToast handles a
 * failed send, and showUser opens MainActivity. showError either shows a toast or, for an unknown
 * account, moves on to SetPasswordFragment.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import app.common.AppUtils;
import app.api.ResultCode;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.account.setup.BindPhonePresenter;
import app.account.setup.BindPhoneView;
import app.chat.util.TextChangeListener;
import api.ApiException;

import java.util.Locale;

import timber.log.Timber;

public class SwitchAccountAuthCodeFragment extends BaseMvpFragment implements BindPhoneView {
    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.et_auth_code)
    public YogoAuthCodeEditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    public RoundCornerTextView tvGetAuthCode;

    /**
     * Set from the "PHONE" argument in initView, returned by getSubtitle, and forwarded to the
     * password-login and set-password screens.
     */
    public String phone;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_auth_code;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            phone = getArguments().getString("PHONE");
        }
        if (TextUtils.isEmpty(phone)) {
            Timber.e("Phone is empty");
            pop();
        }
        yogoActionBar.setStartClickListener((v -> pop()));
        // The end button switches to password login for the same number, passing it under the same
        // "PHONE" key this screen reads.
        yogoActionBar.setEndClickListener(v -> {
            AccountPasswordLoginFragment fragment = new AccountPasswordLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putString("PHONE", phone);
            fragment.setArguments(bundle);
            start(fragment);
        });
        etAuthCode.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // the full 4-digit code has been entered
                if (s.length() == 4) {
                    onLogin();
                }
            }
        });
        // Ties the soft keyboard to focus, so the requestFocus call below opens it as soon as
        // setup runs.
        etAuthCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSoftInput(v);
            } else {
                hideSoftInput(v);
            }
        });
        etAuthCode.requestFocus();
        tvGetAuthCode.setOnClickListener(v -> {
            AppUtils.sendAuthCode((BindPhonePresenter) presenter);
            startCountdown();
        });
        // The countdown starts on entry, not only after a click on the resend button.
        startCountdown();
    }

    public void onLogin() {
        Timber.d("onLogin");
        AppUtils.login((BindPhonePresenter) presenter);
    }

    /**
     * Disables the resend button for the countdown; in this class only hideLoading and showToast
     * enable it again.
     */
    public final void startCountdown() {
        tvGetAuthCode.setEnabled(false);
        AppUtils.startCountdown((BindPhonePresenter) presenter, 60);
    }

    @Override
    public String getSubtitle() {
        return this.phone;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public void dismiss() {
        Timber.w("onAuthCodeAlreadySend");
    }

    /**
     * Returns the typed auth code, not a nickname; showError passes it to SetPasswordFragment
     * together with the phone.
     */
    @Override
    public String getNickname() {
        if (etAuthCode.getText() != null) {
            return etAuthCode.getText().toString();
        }
        return null;
    }

    @Override
    public void onFinish() {
        Timber.e("onSendAuthCodeSuccess");
    }

    /**
     * A failed send re-enables the resend button at once so the user can retry.
     */
    @Override
    public void showToast(String message) {
        Timber.e("onSendAuthCodeFailed:%s", message);
        tvGetAuthCode.setEnabled(true);
        AppUtils.setDisposable(presenter, null); // clear count down process
    }

    @Override
    public void showError(Throwable throwable) {
        // An ApiException whose code equals ResultCode.NOT_EXIST means there is no account for
        // this number, so the flow continues to registration instead of reporting an error.
        if (throwable instanceof ApiException) {
            if (ResultCode.NOT_EXIST.code.equals(((ApiException) throwable).code)) {
                Timber.d("New account, should goto register process");
                start(SetPasswordFragment.newInstance(phone, getNickname()));
                return;
            }
        }
        // Every other throwable shows a toast with a fixed failure prefix followed by the
        // localized message, or just the prefix when that message is null.
        Timber.d(throwable, "onLoginFailed");
        AppUtils.showToast("登录失败" + (throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    @Override
    public void hideLoading() {
        Timber.d("onCountUp");

        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText(getString(R.string.yogo_get_auth_code));
    }

    /**
     * Example: with elapsed 42 the button reads the get-auth-code string followed by "(42)".
     */
    @Override
    public void showElapsed(long elapsed) {
        Timber.d("onCountdown %d", elapsed);
        tvGetAuthCode.setText(String.format(Locale.getDefault(), "%s(%d)", getString(R.string.yogo_get_auth_code), elapsed));
    }

    @Override
    public void showUser(User user) {
        Timber.d("onLoginSuccess:%s", user.toString());
        hideSoftInput();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }
}
