/*
 * Connects EditDeviceNameFragment's edit box and clear icon to the inflated layout, looking each
 * one up by ID as a required view of the given type. unbind clears the target and both fields, and
 * a second call throws IllegalStateException because target is already null.
 */
package ai.obneren.yogo.ui.profile.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class EditDeviceNameFragment_ViewBinding implements Unbinder {
  public EditDeviceNameFragment target;

  @UiThread
  public EditDeviceNameFragment_ViewBinding(EditDeviceNameFragment target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_device_name, "field 'mEditText'", AppCompatEditText.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.iv_clear_edit_device_name, "field 'mClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDeviceNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mClear = null;
  }
}
