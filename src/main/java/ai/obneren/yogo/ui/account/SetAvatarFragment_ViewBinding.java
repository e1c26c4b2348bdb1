package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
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

    target.yogoActionBar = Utils.findRequiredViewAsType(source, 2131298478, "field 'yogoActionBar'", YogoActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, 2131297080, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, 2131297090, "field 'ivCamera'", AppCompatImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, 2131297803, "field 'tvComplete'", RoundCornerTextView.class);
  }

  /**
   * Clears the bound fields and the target. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetAvatarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.ivAvatar = null;
    target.ivCamera = null;
    target.tvComplete = null;
  }
}
