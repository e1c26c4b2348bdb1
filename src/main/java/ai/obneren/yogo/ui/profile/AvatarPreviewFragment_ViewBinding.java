/*
 * Wires AvatarPreviewFragment's three view fields to views found by id in a given root view, and
 * clears them again on unbind. Each lookup fails if the id is missing or the view has another
 * type. unbind works once; a second call throws because target was already set to null.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class AvatarPreviewFragment_ViewBinding implements Unbinder {
  public AvatarPreviewFragment target;

  @UiThread
  public AvatarPreviewFragment_ViewBinding(AvatarPreviewFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.ivAvatar = null;
    target.viewLayout = null;
  }
}
