/*
 * Binds the action bar, the settings RecyclerView and the delete-friend text of the layout into a
 * ProfileSettingFragment, and clears them again in unbind(). A missing id or a view of the wrong
 * class makes the constructor throw. unbind() drops its reference to the fragment before nulling
 * the fields, so a second call throws IllegalStateException.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileSettingFragment_ViewBinding implements Unbinder {
  public ProfileSettingFragment target;

  @UiThread
  public ProfileSettingFragment_ViewBinding(ProfileSettingFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogoActionBar, "field 'yogoActionBar'", YogoActionBar.class);
    target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
    target.tvDeleteFriend = Utils.findRequiredViewAsType(source, R.id.tvDeleteFriend, "field 'tvDeleteFriend'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSettingFragment target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.rvSettings = null;
    target.tvDeleteFriend = null;
  }
}
