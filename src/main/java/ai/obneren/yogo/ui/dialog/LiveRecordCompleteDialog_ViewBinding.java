/*
 * Looks up the dialog's LiveRecordCompleteView by ID in the given root and stores it in the
 * dialog's field. unbind clears the field again.
 */
package ai.obneren.yogo.ui.dialog;

import io.rong.callkit.R;
import ai.obneren.yogo.view.live.LiveRecordCompleteView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveRecordCompleteDialog_ViewBinding implements Unbinder {
  public LiveRecordCompleteDialog target;

  @UiThread
  public LiveRecordCompleteDialog_ViewBinding(LiveRecordCompleteDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is of another type, so the
    // layout must contain it.
    target.liveRecordCompleteView = Utils.findRequiredViewAsType(source, R.id.live_complete_view, "field 'liveRecordCompleteView'", LiveRecordCompleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordCompleteDialog target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveRecordCompleteView = null;
  }
}
