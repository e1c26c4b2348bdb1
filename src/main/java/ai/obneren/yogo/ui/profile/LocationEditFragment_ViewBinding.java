/*
 * Binds and releases the view fields of LocationEditFragment by resource ID. The constructor looks
 * up each view in the given root and casts it to the field's type, and fails if a view is missing
 * or of another type. unbind clears the target reference first and then every bound field, so the
 * binding holds no views afterwards.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoProgressBar;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocationEditFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  public LocationEditFragment target;

  @UiThread
  public LocationEditFragment_ViewBinding(LocationEditFragment target, View source) {
    this.target = target;

    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_locating, "field 'progressBar'", YogoProgressBar.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", AppCompatImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationEditFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yogoActionBar = null;
    target.progressBar = null;
    target.ivComplete = null;
    target.tvLabel = null;
    target.tvLocation = null;
    target.recyclerView = null;
  }
}
