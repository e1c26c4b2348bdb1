/*
 * Connects SwitchAccountFragment's action bar, phone input and get-code button fields to the views
 * in a given layout by id and type, failing with the quoted field name if one is missing. unbind
 * clears those fields and throws on a second call.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPhone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwitchAccountFragment_ViewBinding implements Unbinder {
  public SwitchAccountFragment target;

  @UiThread
  public SwitchAccountFragment_ViewBinding(SwitchAccountFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.yogoPhone = Utils.findRequiredViewAsType(source, R.id.yogo_phone, "field 'yogoPhone'", YogoPhone.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is nulled, so its fields can
    // still be cleared.
    SwitchAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.yogoPhone = null;
    target.tvGetAuthCode = null;
  }
}
