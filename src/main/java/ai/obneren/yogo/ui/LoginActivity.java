/*
 * Login screen that chooses its root fragment from the launching intent, both on creation through
 * initView and on later intents through onNewIntent. Both paths go through routeFromIntent. A
 * revoke code of "1100" shows a LoginFragment with the revoke details. A third tip equal to
 * GlobalContact.THIRD_TIP with an auth id shows BindPhoneFragment. Any other intent shows a
 * LoginFragment, filled with the last login's user id, phone and avatar when all three are usable.
 * The chosen LoginFragment is kept so that onActivityResult can forward results to it, and a
 * UniversalEvent of type 26 closes the screen.
 */
package ai.obneren.yogo.ui;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.account.LoginFragment;
import ai.obneren.yogo.ui.bindphone.BindPhoneFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.launch.EmptyPresenter;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;

import com.tencent.tauth.Tencent;

import logging.core.Logger;

// 登录页面
public class LoginActivity extends BaseActivity {
    /**
     * Set by routeFromIntent to the fragment it created last, or to the LoginFragment already
     * attached when an intent finds one. While it is null, onActivityResult
     * forwards nothing.
     */
    public LoginFragment loginFragment;
    /**
     * Overwritten by routeFromIntent with the raw extra, which can be null, so later checks test
     * it with TextUtils.isEmpty before calling equals.
     */
    public String thirdTip = "";
    /**
     * Read from the intent and handed to BindPhoneFragment as its argument under
     * GlobalContact.AUTHID.
     */
    public String authId;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        Logger.root.debug("initView");
        routeFromIntent(getIntent());
    }

    @Override
    public BasePresenter createPresent() {
        return new EmptyPresenter();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // getIntent() is not replaced here, so the new intent is passed straight to
        // routeFromIntent.
        super.onNewIntent(intent);
        Logger.root.debug("onNewIntent");
        routeFromIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.loginFragment != null) {
            // Results with this request code go only to Tencent with the fragment's
            // tencentListener and are not also passed to the fragment. Any other code goes to the
            // fragment's own onActivityResult.
            if (requestCode == 11101) {
                Tencent.onActivityResultData(requestCode, resultCode, data, this.loginFragment.tencentListener);
                return;
            }
            this.loginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        int type = event.getType();
        // Only this event type is acted on; every other type gets just the base handling.
        if (type == 26) {
            finish();
        }
    }

    public final void routeFromIntent(@NonNull Intent intent) {
        this.thirdTip = intent.getStringExtra(GlobalContact.THIRD_TIP);
        this.authId = intent.getStringExtra(GlobalContact.AUTHID);
        String revoke_code = intent.getStringExtra("revoke_code");
        // The null check comes first, so an intent without the extra falls through to the next
        // branches.
        if (revoke_code != null && revoke_code.equals("1100")) {
            String revoke_msg = intent.getStringExtra("revoke_msg");
            String revoke_mobile = intent.getStringExtra("revoke_mobile");
            LoginFragment loginFragment = new LoginFragment();
            this.loginFragment = loginFragment;
            Bundle args = new Bundle();
            args.putString("revoke_code", revoke_code);
            args.putString("revoke_msg", revoke_msg);
            args.putString("revoke_mobile", revoke_mobile);
            loginFragment.setArguments(args);
            // If a LoginFragment is already attached, the new one built above is dropped and the
            // field points at the attached one, which keeps its own arguments.
            LoginFragment attached = findFragment(LoginFragment.class);
            if (attached == null) {
                loadRootFragment(R.id.session_content_layout, this.loginFragment, false, false);
            } else {
                this.loginFragment = attached;
            }
        } else if (!TextUtils.isEmpty(this.thirdTip) && this.thirdTip.equals(GlobalContact.THIRD_TIP) && !TextUtils.isEmpty(this.authId)) {
            // If a BindPhoneFragment is already shown nothing is loaded, and loginFragment keeps
            // whatever value it had before.
            if (findFragment(BindPhoneFragment.class) == null) {
                BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
                Bundle args = new Bundle();
                args.putString(GlobalContact.AUTHID, this.authId);
                bindPhoneFragment.setArguments(args);
                loadRootFragment(R.id.session_content_layout, bindPhoneFragment, false, false);
            }
        } else {
            String userId = ImageUriUtils.getUserId();
            String phone = ImageUriUtils.getPreferences().getString("LAST_LOGIN_PHONE", "");
            String avatar = ImageUriUtils.getPreferences().getString("LAST_LOGIN_AVATAR", "");
            // Prefill needs all three values: a user id that passes isMd5, a non-empty phone and a
            // non-empty avatar. For example, a saved phone with an empty avatar leads to a
            // LoginFragment without arguments.
            if (!RegexValidator.isMd5(userId) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(avatar)) {
                LoginFragment loginFragment = new LoginFragment();
                this.loginFragment = loginFragment;
                LoginFragment attached = findFragment(LoginFragment.class);
                if (attached == null) {
                    loadRootFragment(R.id.session_content_layout, this.loginFragment, false, false);
                    return;
                }
                this.loginFragment = attached;
                return;
            }
            // All three values are usable, so they go to the new fragment as USER_ID, PHONE and
            // AVATAR.
            LoginFragment loginFragment = new LoginFragment();
            this.loginFragment = loginFragment;
            Bundle args = new Bundle();
            args.putString("USER_ID", userId);
            args.putString("PHONE", phone);
            args.putString("AVATAR", avatar);
            loginFragment.setArguments(args);
            LoginFragment attached = findFragment(LoginFragment.class);
            if (attached == null) {
                loadRootFragment(R.id.session_content_layout, this.loginFragment, false, false);
            } else {
                this.loginFragment = attached;
            }
        }
    }
}
