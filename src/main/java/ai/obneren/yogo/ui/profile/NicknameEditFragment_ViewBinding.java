/*
 * Binds the action bar and nickname field of NicknameEditFragment by resource ID, failing when
 * either view is missing or of another type; unbind drops the target and then nulls both fields.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NicknameEditFragment_ViewBinding implements Unbinder {
  public NicknameEditFragment target;

  @UiThread
  public NicknameEditFragment_ViewBinding(NicknameEditFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", YogoClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NicknameEditFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.etNick = null;
  }
}
