/*
 * Connects RoomListActivity's three view fields to views found by id, and clears them again on
 * unbind. Either constructor runs the lookups at once, and unbind may be called once only.
 */
package ai.obneren.yogo.ui.chatroom.explore;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class RoomListActivity_ViewBinding implements Unbinder {
  public RoomListActivity target;

  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target) {
    // Takes the window's decor view as the root for the id lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomListActivity_ViewBinding(RoomListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type, so a layout change that drops one of these ids stops the binding.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", YogoActionBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.vpRoomViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_view_pager, "field 'vpRoomViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListActivity target = this.target;
    // A second unbind call hits this check because the target was nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mTabLayout = null;
    target.vpRoomViewPager = null;
  }
}
