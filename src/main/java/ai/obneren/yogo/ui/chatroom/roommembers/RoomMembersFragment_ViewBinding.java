/*
 * Looks up the members list view by its id, taken from the callkit library's R class, when
 * constructed, and fails at once if the view is missing or of another type. unbind clears the view
 * again.
 */
package ai.obneren.yogo.ui.chatroom.roommembers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

/**
 * Binds only recyclerView. titleText is set in initTitle instead.
 */
public class RoomMembersFragment_ViewBinding implements Unbinder {
  public RoomMembersFragment target;

  @UiThread
  public RoomMembersFragment_ViewBinding(RoomMembersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMembersFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
