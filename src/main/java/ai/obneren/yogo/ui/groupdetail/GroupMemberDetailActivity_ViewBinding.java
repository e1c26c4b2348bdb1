/*
 * Binds the activity's grid view under a root view, the window's decor view by default, and clears
 * it on unbind.
 */
package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.yogo.R;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupMemberDetailActivity_ViewBinding implements Unbinder {
  public GroupMemberDetailActivity target;

  @UiThread
  public GroupMemberDetailActivity_ViewBinding(GroupMemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberDetailActivity_ViewBinding(GroupMemberDetailActivity target, View source) {
    this.target = target;

    // Throws if R.id.mGrid is missing or is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGrid, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberDetailActivity target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
