/*
 * Binds EditProfileFragment's list field to the RecyclerView with id rv_settings in the given
 * root, and clears it on unbind. The lookup fails when the view is missing or has another type. A
 * second unbind throws because target is already null.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditProfileFragment_ViewBinding implements Unbinder {
  public EditProfileFragment target;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettings = null;
  }
}
