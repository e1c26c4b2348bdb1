/*
 * Binds the seven views of SelectFriendFragment by id from the given root view, and nulls those
 * same fields on unbind. Each lookup fails at bind time if the id is missing from the layout or
 * the view has a different type. The constructor stores the fragment so unbind can reach it, and
 * unbind clears that reference first so it can run only once.
 */
package ai.obneren.yogo.ui.selectfriend;

import ai.obneren.yogo.view.sideview.SideBar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class SelectFriendFragment_ViewBinding implements Unbinder {
  public SelectFriendFragment target;

  @UiThread
  public SelectFriendFragment_ViewBinding(SelectFriendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSideBar'", SideBar.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'mGroupName'", EditText.class);
    target.mGroup_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroup_name'", LinearLayout.class);
    // header_recycler_view must exist in the layout even though it holds only the avatar strip.
    target.header_recycler_view = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'header_recycler_view'",RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);

  }

  @CallSuper
  @Override
  public void unbind() {
    SelectFriendFragment target = this.target;
    // A second unbind throws, because the stored target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, so the fragment holds no views after
    // unbind.
    target.recyclerView = null;
    target.mSideBar = null;
    target.mGroupName = null;
    target.mGroup_name = null;
    target.header_recycler_view = null;
    target.frameLayout = null;
    target.tv_tip = null;
  }
}
