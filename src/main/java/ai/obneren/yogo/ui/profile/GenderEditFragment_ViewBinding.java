/*
 * Binds GenderEditFragment's two gender labels, tv_male and tv_female, from the given root, and
 * nulls both on unbind. Each lookup fails on a missing view or one of another type. Unbinding
 * twice throws, because the first call clears target before it clears the fields.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GenderEditFragment_ViewBinding implements Unbinder {
  public GenderEditFragment target;

  @UiThread
  public GenderEditFragment_ViewBinding(GenderEditFragment target, View source) {
    this.target = target;

    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", AppCompatTextView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMale = null;
    target.tvFemale = null;
  }
}
