/*
 * First step of switching accounts by SMS: the user enters a phone number, and the get-code button
 * is enabled only while ContactsLoader accepts that number as valid. A click disables the button
 * and sends a code through SmsPresenter. The SmsView callbacks decide what follows: onFinish, and
 * dismiss for a code that is still valid, open SwitchAccountAuthCodeFragment with the number.
 * showToast shows the error and re-enables the button.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPhone;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.account.setup.SmsPresenter;
import app.account.setup.SmsView;
import app.chat.util.ContactsLoader;
import app.chat.util.TextChangeListener;

public class SwitchAccountFragment extends BaseMvpFragment implements SmsView {

    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.yogo_phone)
    public YogoPhone yogoPhone;
    @BindView(R.id.tv_get_auth_code)
    public RoundCornerTextView tvGetAuthCode;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SmsPresenter();
    }

    @Override
    public void initView(View view) {
        yogoActionBar.setStartClickListener((v -> pop()));
        // Passes whatever is currently typed, even an invalid or null number, on to password login
        // under the "PHONE" key.
        yogoActionBar.setEndClickListener((v -> {
            String phone = getSubtitle();
            AccountPasswordLoginFragment fragment = new AccountPasswordLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putString("PHONE", phone);
            fragment.setArguments(bundle);
            start(fragment);
        }));
        yogoPhone.setPhoneChangeListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (ContactsLoader.isValidPhone(s.toString())) {
                    tvGetAuthCode.setEnabled(true);
                } else {
                    tvGetAuthCode.setEnabled(false);
                }
            }
        });
        tvGetAuthCode.setOnClickListener((v -> {
            // Disabled before the request so repeated clicks cannot send several codes; the
            // callbacks below enable it again.
            tvGetAuthCode.setEnabled(false);
            AppUtils.sendAuthCode((SmsPresenter) presenter);
        }));
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return yogoPhone.getPhone();
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    /**
     * Shows a toast that the recently sent code has not expired and can still be used, then
     * continues as if the send had just succeeded.
     */
    @Override
    public void dismiss() {
        AppUtils.showToast("最近发送的验证码未失效，仍然可以使用");
        onFinish();
    }

    @Override
    public void onFinish() {
        tvGetAuthCode.setEnabled(true);
        hideSoftInput();
        String phone = getSubtitle();
        SwitchAccountAuthCodeFragment fragment = new SwitchAccountAuthCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        fragment.setArguments(bundle);
        start(fragment);
    }

    @Override
    public void showToast(String message) {
        tvGetAuthCode.setEnabled(true);
        AppUtils.showToast(message);
    }
}
