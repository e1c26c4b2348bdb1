/*
 * Binds the four views of AccountPasswordLoginFragment from an inflated layout into its public
 * fields, and unbind clears them again. The fragment's views are therefore only valid between
 * construction of this binding and its unbind call.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;
import ai.obneren.yogo.view.YogoPhone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountPasswordLoginFragment_ViewBinding implements Unbinder {
  public AccountPasswordLoginFragment target;

  @UiThread
  public AccountPasswordLoginFragment_ViewBinding(AccountPasswordLoginFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type. The
    // quoted text names the field in that error.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    target.yogoPhone = Utils.findRequiredViewAsType(source, R.id.yogo_phone, "field 'yogoPhone'", YogoPhone.class);
    target.yogoPassword = Utils.findRequiredViewAsType(source, R.id.yogo_password, "field 'yogoPassword'", YogoPassword.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPasswordLoginFragment target = this.target;
    // A second unbind is rejected because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.tvLogin = null;
    target.yogoPhone = null;
    target.yogoPassword = null;
  }
}
