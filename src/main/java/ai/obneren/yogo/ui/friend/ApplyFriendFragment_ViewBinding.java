/*
 * Looks up the fragment's message input and clear icon by ID in the given root and assigns them to
 * its fields. unbind sets both to null again.
 */
package ai.obneren.yogo.ui.friend;

import io.rong.callkit.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyFriendFragment_ViewBinding implements Unbinder {
  public ApplyFriendFragment target;

  @UiThread
  public ApplyFriendFragment_ViewBinding(ApplyFriendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, so the layout must
    // contain both.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.apply_friend_input_value, "field 'mEditText'", AppCompatEditText.class);
    target.mClearIcon = Utils.findRequiredViewAsType(source, R.id.apply_friend_clear_icon, "field 'mClearIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFriendFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mClearIcon = null;
  }
}
