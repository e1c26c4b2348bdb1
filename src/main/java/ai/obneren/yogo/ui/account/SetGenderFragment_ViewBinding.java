/*
 * Binds SetGenderFragment's action bar, two gender options and Next button by id, and nulls them
 * on unbind.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetGenderFragment_ViewBinding implements Unbinder {
  public SetGenderFragment target;

  @UiThread
  public SetGenderFragment_ViewBinding(SetGenderFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view is
    // of another type.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", AppCompatTextView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", AppCompatTextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.rctv_next, "field 'tvNext'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGenderFragment target = this.target;
    // target is cleared first, so a second unbind call fails at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvNext = null;
  }
}
