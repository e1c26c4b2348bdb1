/*
 * Drives an SMS verification-code screen for one phone number, backed by a ModifyPresenter.
 * initView reads "PHONE" and "authId" from the arguments, starts the countdown at once, and
 * resends the code when the button is tapped. Once exactly four characters are entered,
 * handleAuthCodeResult either binds a third-party account (auth id present) or removes the
 * countdown and logs in with the code. The ModifyView overrides react to the outcomes: showElapsed
 * relabels the button, hideLoading re-enables it, showError opens registration for an unknown
 * account or shows a toast, and showUser routes to profile refinement or MainActivity.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.R2;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import api.ApiException;
import app.account.setup.ModifyPresenter;
import app.account.setup.ModifyView;
import app.api.ResultCode;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;

import java.util.Locale;

import timber.log.Timber;

public class AuthCodeFragment extends BaseMvpFragment
        implements ModifyView {
    @BindView(R2.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R2.id.tv_get_auth_code)
    public RoundCornerTextView tvGetAuthCode;
    @BindView(R2.id.et_auth_code)
    public YogoAuthCodeEditText etAuthCode;
    /**
     * Phone from the "PHONE" argument. getSubtitle returns it, and showError passes it on to
     * SetPasswordFragment.
     */
    public String phone;
    /**
     * Optional id from the "authId" argument. Whether it is empty decides between binding and
     * logging in, and getAvatarUrl returns it.
     */
    public String authId;

    // With an auth id the third-party account is bound, otherwise the code is used to log in
    private void handleAuthCodeResult(Boolean ok) {
        Timber.d("onLogin");
        if (ok) {
            AppUtils.bindThirdPartyAccount((ModifyPresenter) presenter);
        } else {
            // The running countdown is removed before the code login, using the handle that
            // startCountdown stored on the presenter.
            ModifyPresenter modifyPresenter = (ModifyPresenter) presenter;
            AppUtils.removeCountdown(modifyPresenter, modifyPresenter.countdown);
            AppUtils.loginWithVerifyCode((ModifyPresenter) presenter);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_auth_code;
    }

    @Override
    public void initView(View root) {
        if (getArguments() != null) {
            phone = getArguments().getString("PHONE");
            authId = getArguments().getString("authId");
        }
        // pop() is not followed by a return, so the setup below still runs.
        if (TextUtils.isEmpty(phone)) {
            Timber.e("Phone is empty");
            pop();
        }
        yogoActionBar.setStartClickListener(v -> pop());
        etAuthCode.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 4 submits. For example, a fifth character gives length
                // 5 and does nothing, while deleting back to 4 submits again.
                if (s.length() == 4 && TextUtils.isEmpty(authId)) {
                    handleAuthCodeResult(false);
                } else if(s.length() == 4 && !TextUtils.isEmpty(authId)) {
                    handleAuthCodeResult(true);
                }
            }
        });

        // The keyboard follows focus, so requestFocus below also leads to showSoftInput.
        etAuthCode.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                showSoftInput(v);
            } else {
                hideSoftInput(v);
            }
        });
        etAuthCode.requestFocus();
        // Tapping resends the code and restarts the countdown. startCountdown disables the button
        // while it runs.
        tvGetAuthCode.setOnClickListener(view -> {
            AppUtils.sendSmsCode((ModifyPresenter) presenter);
            startCountdown();
        });
        // The countdown starts as soon as the screen opens; no code is sent from this line.
        startCountdown();
    }

    /**
     * Disables the resend button and stores the new countdown handle on the presenter, where
     * showToast and the code-login path remove it. Each call overwrites the handle, so only the
     * latest one is kept.
     */
    public final void startCountdown() {
        tvGetAuthCode.setEnabled(false);
        ModifyPresenter modifyPresenter = (ModifyPresenter) presenter;
        modifyPresenter.countdown = AppUtils.startCountdown(modifyPresenter, 60);
    }

    @Override
    public void dismiss() {
        Timber.w("onAuthCodeAlreadySend");
    }

    @Override
    public void hideLoading() {
        Timber.d("onCountUp");
        // Restores the plain get-code label that showElapsed replaced with a counted one.
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText(getString(R.string.get_auth_code));
    }

    @Override
    public void showToast(String error) {
        Timber.e("onSendAuthCodeFailed:%s", error);
        // A failed send re-enables the button and removes the countdown; the label keeps whatever
        // text showElapsed last set.
        tvGetAuthCode.setEnabled(true);
        ModifyPresenter modifyPresenter = (ModifyPresenter) presenter;
        AppUtils.removeCountdown(modifyPresenter, modifyPresenter.countdown);
    }

    @Override
    public void onFinish() {
        Timber.e("onSendAuthCodeSuccess");
        tvGetAuthCode.setEnabled(true);
    }

    @Override
    public String getSubtitle() {
        return phone;
    }

    /**
     * Returns the typed code through getNickname; the result is null only when the field has no
     * Editable.
     */
    @Override
    public String getNickname() {
        Editable ed = etAuthCode.getText();
        return ed != null ? ed.toString() : null;
    }

    @Override
    public String getAvatarUrl() {
        // The auth id is exposed through getAvatarUrl.
        return authId;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(Throwable throwable) {
        // An ApiException whose code equals ResultCode.NOT_EXIST counts as a new account and opens
        // SetPasswordFragment with the phone and the typed code. Any other error only logs and
        // shows a toast.
        if (throwable instanceof ApiException
                && ResultCode.NOT_EXIST.code.equals(((ApiException) throwable).code)) {
            Timber.d("New account, should goto register process");
            start(SetPasswordFragment.newInstance(phone, getNickname()));
        } else {
            Timber.d(throwable, "onLoginFailed");
            AppUtils.showToast(getResources().getString(R.string.auth_code_login_failed));
        }
    }

    @Override
    public void showUser(User user) {
        Timber.d("onLoginSuccess:%s", user.toString());
        hideSoftInput();
        // Any one of the three flags sends the user to RefineProfileFragment with the id, nickname
        // and avatar. MainActivity starts only when all three flags are false.
        if (user.isFirstRegistry() || user.isNeedBaseInfo() || user.isNeedRefineProfile()) {
            start(RefineProfileFragment.newInstance(user.userId, user.nickname, user.getAvatar()));
        } else {
            Intent i = new Intent(getActivity(), MainActivity.class);
            startActivity(i);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ModifyPresenter();
    }

    @Override
    public void showElapsed(long elapsed) {
        Timber.d("onCountdown %d", elapsed);
        // The label becomes the get-code text followed by the count in parentheses; for a label
        // "X" and elapsed 42 it reads "X(42)".
        tvGetAuthCode.setText(String.format(Locale.getDefault(), "%s(%d)", getString(R.string.get_auth_code), elapsed));
    }

    /**
     * Static entry point that runs the private handleAuthCodeResult on the given fragment.
     */
    public static void handleAuthCodeResult(AuthCodeFragment fragment, Boolean ok) {
        fragment.handleAuthCodeResult(ok);
    }
}
