/*
 * Binds GroupListActivity's views with ButterKnife. The recycler view goes into the activity's
 * field, and clicks on tv_cancel are passed to the activity's onClick. The cancel view is kept in
 * cancelView only so unbind can remove its listener.
 */
package ai.obneren.yogo.ui.group;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  public GroupListActivity target;
  public View cancelView;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity activity, View source) {
    this.target = activity;
    View view;
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
