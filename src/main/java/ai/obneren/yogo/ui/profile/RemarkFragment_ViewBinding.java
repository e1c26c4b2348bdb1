/*
 * Binds the note-name input field of the layout into a RemarkFragment and clears it in unbind(). A
 * missing id or a view of the wrong class makes the constructor throw, and a second unbind()
 * throws IllegalStateException.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RemarkFragment_ViewBinding implements Unbinder {
  public RemarkFragment target;

  @UiThread
  public RemarkFragment_ViewBinding(RemarkFragment target, View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", YogoClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the field is cleared.
    this.target = null;

    target.etRemark = null;
  }
}
