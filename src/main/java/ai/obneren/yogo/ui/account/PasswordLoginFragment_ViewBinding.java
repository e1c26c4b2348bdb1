/*
 * Binds the password-login layout to a PasswordLoginFragment by looking up seven required views
 * and assigning them to its fields. unbind clears those fields and can be called only once. No
 * listeners are set here, because the fragment wires its own clicks in initView.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
    public PasswordLoginFragment target;


    @UiThread
    public PasswordLoginFragment_ViewBinding(PasswordLoginFragment target, View source) {
        this.target = target;


        target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
        target.tvFindPassword = Utils.findRequiredViewAsType(source, R.id.tv_find_password, "field 'tvFindPassword'", AppCompatTextView.class);
        target.tvSwitchAccount = Utils.findRequiredViewAsType(source, R.id.tv_switch_account, "field 'tvSwitchAccount'", AppCompatTextView.class);
        target.yogoPassword = Utils.findRequiredViewAsType(source, R.id.yogo_password, "field 'yogoPassword'", YogoPassword.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordLoginFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.yogoActionBar = null;
        target.ivAvatar = null;
        target.tvPhone = null;
        target.tvLogin = null;
        target.tvFindPassword = null;
        target.tvSwitchAccount = null;
        target.yogoPassword = null;
    }
}
