/*
 * Binds AuthCodeFragment's action bar, code input and get-code button from an inflated layout into
 * its public fields. unbind sets them back to null, so the fragment holds no views afterwards.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthCodeFragment_ViewBinding implements Unbinder {
  public AuthCodeFragment target;

  @UiThread
  public AuthCodeFragment_ViewBinding(AuthCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, and names the
    // field in the message.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", YogoAuthCodeEditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCodeFragment target = this.target;
    // Unbinding twice is rejected, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
  }
}
