/*
 * Lets a known user log in with a password. initView reads the phone and avatar from the fragment
 * arguments, shows them, and wires the login, find-password and switch-account actions. The view
 * methods that ResetPasswordPresenter reads are reused here: getTitle returns the typed password
 * and getSubtitle returns the phone text. updateLoginButton enables login only while both are
 * non-empty. showUser opens MainActivity, and showError only logs.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.AppUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.account.setup.ResetPasswordPresenter;
import app.account.setup.ResetPasswordView;
import app.chat.util.TextChangeListener;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import timber.log.Timber;

/**
 * 用于密码登录
 */
public class PasswordLoginFragment extends BaseMvpFragment implements ResetPasswordView {

    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_phone)
    public AppCompatTextView tvPhone;
    @BindView(R.id.tv_login)
    public AppCompatTextView tvLogin;
    @BindView(R.id.tv_find_password)
    public AppCompatTextView tvFindPassword;
    @BindView(R.id.tv_switch_account)
    public AppCompatTextView tvSwitchAccount;
    @BindView(R.id.yogo_password)
    public YogoPassword yogoPassword;

    public String phone;
    public String avatar;

    @Override
    public String getTitle() {
        // Returns the password typed into yogoPassword, not a title, and updateLoginButton relies
        // on this.
        return yogoPassword.getPassword();
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public void showUser(User user) {
        Timber.d("onLoginSuccess:%s", user);
        // Reached on successful login. It starts MainActivity but neither finishes nor pops this
        // fragment.
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void showError(Throwable e) {
        // Failures are only logged, so this method shows the user no message.
        Timber.e(e, "onLoginFailed:%s", e.getLocalizedMessage());
    }

    @Override
    public String getSubtitle() {
        return tvPhone.getText().toString();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments, phone and avatar stay null.
        if (arguments != null) {
            phone = arguments.getString("PHONE");
            avatar = arguments.getString("AVATAR");
        }
        yogoActionBar.setStartClickListener(v->pop());
        tvPhone.setText(phone);
        AppUtils.setResizedImageUrl(ivAvatar, avatar);

        tvLogin.setOnClickListener(v -> AppUtils.loginWithPassword((ResetPasswordPresenter) presenter));
        // Both listeners recompute the login button state whenever the phone text or the password
        // changes.
        tvPhone.addTextChangedListener(new TextChangeListener(s->updateLoginButton()));
        yogoPassword.setPasswordChangedListener(new TextChangeListener(s->updateLoginButton()));

        tvFindPassword.setOnClickListener(v -> {
            FindPasswordFragment fragment = new FindPasswordFragment();
            Bundle bundle = new Bundle();
            // Passes the same phone along so the find-password screen opens for this account.
            bundle.putString("PHONE", phone);
            fragment.setArguments(bundle);
            start(fragment);
        });
        tvSwitchAccount.setOnClickListener(v -> start(new SwitchAccountFragment()));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    public final void updateLoginButton() {
        // Example: password "abc" with empty phone text disables login, and both non-empty enables
        // it.
        tvLogin.setEnabled(!TextUtils.isEmpty(getTitle()) && !TextUtils.isEmpty(getSubtitle()));
    }
}
