/*
 * Binds SetPasswordFragment's action bar, hint, Submit button and password view, and clears them
 * on unbind.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetPasswordFragment_ViewBinding implements Unbinder {
  public SetPasswordFragment target;

  @UiThread
  public SetPasswordFragment_ViewBinding(SetPasswordFragment target, View source) {
    this.target = target;

    // The action bar comes from yab_action_bar; each lookup throws, naming the quoted field, if
    // the view is missing or of another type.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_password_hint, "field 'tvPasswordHint'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", RoundCornerTextView.class);
    target.yogoPassword = Utils.findRequiredViewAsType(source, R.id.yogo_password, "field 'yogoPassword'", YogoPassword.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw; nulling the fields drops references to
    // the destroyed views.
    this.target = null;

    target.yogoActionBar = null;
    target.tvPasswordHint = null;
    target.tvSubmit = null;
    target.yogoPassword = null;
  }
}
