/*
 * Shows a phone-and-password login screen backed by a PasswordPresenter. initView fills the phone
 * field from the "PHONE" argument when one is given, and wires the login button to
 * AppUtils.loginWithPassword with this fragment's presenter. Through the view contract, getTitle
 * returns the typed password and getSubtitle returns the phone. showUser opens MainActivity on
 * success, while showError only logs the failure.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.R2;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;
import ai.obneren.yogo.view.YogoPhone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.account.setup.PasswordPresenter;
import app.account.setup.PasswordView;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.common.AppUtils;

import timber.log.Timber;

public class AccountPasswordLoginFragment extends BaseMvpFragment implements PasswordView {
    @BindView(R2.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R2.id.tv_login)
    public AppCompatTextView tvLogin;
    @BindView(R2.id.yogo_phone)
    public YogoPhone yogoPhone;
    @BindView(R2.id.yogo_password)
    public YogoPassword yogoPassword;

    /**
     * Phone number from the "PHONE" argument; stays null when the fragment has no arguments.
     */
    public String phone;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_account_password_login;
    }

    @Override
    public void initView(View root) {

        yogoActionBar.setStartClickListener(v -> pop());
        // The end button gets a listener that does nothing.
        yogoActionBar.setEndClickListener(v -> {});

        if (getArguments() != null) {
            phone = getArguments().getString("PHONE");
        }

        // An empty or missing phone leaves the phone field as it was laid out.
        if (!TextUtils.isEmpty(phone)) {
            yogoPhone.setPhone(phone);
        }
        tvLogin.setEnabled(true);
        // The cast relies on createPresenter returning a PasswordPresenter. The button is enabled
        // just above, whatever the inputs hold.
        tvLogin.setOnClickListener(view -> AppUtils.loginWithPassword((PasswordPresenter) presenter));
    }

    @Override
    public String getAvatarUrl() {
        // This screen supplies no avatar URL.
        return null;
    }

    @Override
    public String getTitle() {
        return yogoPassword.getPassword();
    }

    @Override
    public String getSubtitle() {
        return yogoPhone.getPhone();
    }

    @Override
    public BasePresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public void showError(Throwable e) {
        Timber.e(e, "onLoginFailed:%s", e.getLocalizedMessage());
    }

    @Override
    public void showUser(User u) {
        Timber.d("onLoginSuccess:%s", u);
        // Success starts MainActivity; nothing here finishes the current activity.
        Intent i = new Intent(getActivity(), MainActivity.class);
        startActivity(i);
    }
}
