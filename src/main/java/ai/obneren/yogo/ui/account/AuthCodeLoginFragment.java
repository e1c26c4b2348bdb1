/*
 * Runs an SMS-code login for an account already known by user id, backed by a
 * ModifyPhonePresenter. initView reads the user id, phone and avatar from the arguments and shows
 * the phone and avatar. It wires three actions: the end button opens PasswordLoginFragment with
 * the same phone and avatar, the get-code button sends a code and starts a countdown, and the
 * switch-account link opens SwitchAccountFragment. Entering a four-character code calls
 * submitLogin. The window is fullscreen from onAttach until onDestroyView, and the ModifyPhoneView
 * overrides update the countdown label, re-enable the button, toast failures and open MainActivity
 * on success.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.R2;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.account.setup.ModifyPhonePresenter;
import app.account.setup.ModifyPhoneView;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.TextChangeListener;
import app.common.AppUtils;

import java.util.Locale;

import timber.log.Timber;

public class AuthCodeLoginFragment extends BaseMvpFragment
        implements ModifyPhoneView {
    @BindView(R2.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R2.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R2.id.tv_phone)
    public AppCompatTextView tvPhone;
    @BindView(R2.id.et_auth_code)
    public YogoAuthCodeEditText etAuthCode;
    @BindView(R2.id.tv_hint)
    public AppCompatTextView tvHint;
    @BindView(R2.id.tv_get_auth_code)
    public AppCompatTextView tvGetAuthCode;
    @BindView(R2.id.iv_wechat)
    public AppCompatImageView ivWechat;
    @BindView(R2.id.iv_qq)
    public AppCompatImageView ivQQ;
    @BindView(R2.id.iv_weibo)
    public AppCompatImageView ivWeibo;
    @BindView(R2.id.v_third_party_login)
    public View vThirdPartyLogin;
    @BindView(R2.id.tv_switch_account)
    public AppCompatTextView tvSwitchAccount;
    @BindView(R2.id.tv_agreement)
    public AppCompatTextView tvAgreement;

    /**
     * Read from "USER_ID"; the shown code uses it only to decide whether the screen stays open.
     */
    public String userId;
    public String phone;
    /**
     * Read from "AVATAR"; it is shown in ivAvatar and forwarded to the password login screen.
     */
    public String avatarUrl;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_auth_code_login;
    }

    @Override
    public void initView(View root) {
        if (getArguments() != null) {
            userId = getArguments().getString("USER_ID");
            phone = getArguments().getString("PHONE");
            avatarUrl = getArguments().getString("AVATAR");
        }
        // An empty user id pops the fragment, but no return follows, so the rest of the setup
        // still runs.
        if (TextUtils.isEmpty(userId)) {
            Timber.e("Phone is empty");
            pop();
        }
        yogoActionBar.setEndClickListener(v -> {
            PasswordLoginFragment fragment = new PasswordLoginFragment();
            Bundle bundle = new Bundle();
            // The phone and avatar are handed to PasswordLoginFragment under the "PHONE" and
            // "AVATAR" keys.
            bundle.putString("PHONE", phone);
            bundle.putString("AVATAR", avatarUrl);
            fragment.setArguments(bundle);
            start(fragment, 2);
        });
        etAuthCode.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters submit. Longer input does not, and editing back down to
                // four submits again.
                if (s.length() == 4) {
                    submitLogin(AuthCodeLoginFragment.this);
                }
            }
        });

        AppUtils.setThrottledClickListener(tvGetAuthCode, views -> {
                // The code is sent first; then the button is disabled and the countdown started.
                // The countdown handle is kept on the presenter so showToast can remove it on
                // failure.
                AppUtils.sendSmsCode((ModifyPhonePresenter) presenter);
                tvGetAuthCode.setEnabled(false);
                ModifyPhonePresenter modifyPhonePresenter = (ModifyPhonePresenter) presenter;
                modifyPhonePresenter.countdown = AppUtils.startCountdown(modifyPhonePresenter, 60);
        });
        tvPhone.setText(phone);
        AppUtils.setResizedImageUrl(ivAvatar, avatarUrl);
        // The button starts enabled and no countdown runs on entry, so no code is sent until the
        // user taps it.
        tvGetAuthCode.setEnabled(true);
        AppUtils.setThrottledClickListener(tvSwitchAccount, views -> {
            start(new SwitchAccountFragment());
        });
        // The code field starts without focus.
        etAuthCode.clearFocus();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fullscreen is set on the host activity's window when attaching. onDestroyView clears the
        // same flag, so the two overrides must stay paired.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before the superclass call, so the window leaves fullscreen as this
        // view goes away.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        Timber.w("onAuthCodeAlreadySend");
    }

    @Override
    public void hideLoading() {
        Timber.d("onCountUp");
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText(getString(R.string.get_auth_code));
    }

    @Override
    public void showToast(String error) {
        Timber.e("onSendAuthCodeFailed:%s", error);
        // A failed send removes the countdown and re-enables the button for another attempt.
        ModifyPhonePresenter modifyPhonePresenter = (ModifyPhonePresenter) presenter;
        AppUtils.removeCountdown(modifyPhonePresenter, modifyPhonePresenter.countdown);
        tvGetAuthCode.setEnabled(true);
    }

    @Override
    public void onFinish() {
        Timber.e("onSendAuthCodeSuccess");
    }

    @Override
    public String getSubtitle() {
        // The phone is read back from the text view that initView filled. A null phone argument
        // shows up here as an empty string.
        return tvPhone.getText().toString();
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public String getNickname() {
        // Returns the typed code through getNickname; the result is null only when the field has
        // no Editable.
        Editable ed = etAuthCode.getText();
        return ed != null ? ed.toString() : null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(Throwable throwable) {
        Timber.d(throwable, "onLoginFailed");
        // The toast is the fixed prefix followed by the exception's localized message, or by
        // nothing when that message is null.
        AppUtils.showToast("登录失败" + (throwable.getLocalizedMessage() != null?throwable.getLocalizedMessage():""));
    }

    @Override
    public void showUser(User user) {
        Timber.d("onLoginSuccess:%s", user.toString());
        // Hides the keyboard from the code field before MainActivity starts.
        hideSoftInput(etAuthCode);
        Intent i = new Intent(getActivity(), MainActivity.class);
        startActivity(i);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ModifyPhonePresenter();
    }

    @Override
    public void showElapsed(long elapsed) {
        Timber.d("onCountdown %d", elapsed);
        // Appends the count in parentheses to the get-code text; elapsed 15 gives the label text
        // followed by "(15)".
        tvGetAuthCode.setText(String.format(Locale.getDefault(), "%s(%d)", getString(R.string.get_auth_code), elapsed));
    }

    /**
     * Static helper called from the text watcher. It logs, then starts the code login with the
     * fragment's presenter cast to ModifyPhonePresenter.
     */
    public static void submitLogin(AuthCodeLoginFragment fragment) {
        Timber.d("onLogin");
        AppUtils.loginWithVerifyCode((ModifyPhonePresenter) fragment.presenter);
    }

}
