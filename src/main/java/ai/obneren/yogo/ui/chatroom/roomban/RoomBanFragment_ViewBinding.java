/*
 * Connects RoomBanFragment's radioGroup field to the view found by id under the given root, and
 * clears it again on unbind, which may be called once only.
 */
package ai.obneren.yogo.ui.chatroom.roomban;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class RoomBanFragment_ViewBinding implements Unbinder {
  public RoomBanFragment target;

  @UiThread
  public RoomBanFragment_ViewBinding(RoomBanFragment target, View source) {
    this.target = target;

    // Throws if R.id.radio_group is missing from the root view or is not a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomBanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail the check above.
    this.target = null;

    target.radioGroup = null;
  }
}
