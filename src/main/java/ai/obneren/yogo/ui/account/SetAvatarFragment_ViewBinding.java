/*
 * Binds the four views of SetAvatarFragment from an inflated layout and clears them again on
 * unbind.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SetAvatarFragment_ViewBinding implements Unbinder {
  public SetAvatarFragment target;

  @UiThread
  public SetAvatarFragment_ViewBinding(SetAvatarFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type; the quoted field name
    // appears in the exception thrown when the view is missing or has another type.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", AppCompatImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.rctv_complete, "field 'tvComplete'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAvatarFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again;
    // nulling the fields stops the fragment from holding destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.ivAvatar = null;
    target.ivCamera = null;
    target.tvComplete = null;
  }
}
