/*
 * Binds FriendFragment's list, search, tab and group-creation views from the fragment's root view
 * with ButterKnife, and sends clicks on the search background and the create-group row to its
 * onClick. unbind nulls all eight bound fields and detaches both listeners, and it can run only
 * once per binding.
 */
package ai.obneren.yogo.ui.wechat.friend;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FriendFragment_ViewBinding implements Unbinder {
  public FriendFragment target;

  public View view7f0902a5;

  public View view7f0903f5;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // mSearchBg is kept as a plain View, so no cast is needed, and the search icon beside it is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.mSearchBg, "field 'mSearchBg' and method 'onClick'");
    target.mSearchBg = view;
    view7f0902a5 = view;
    // Clicks pass through the debouncing listener and then reach onClick, which applies its own
    // two-second time check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.mSearchIcon, "field 'mSearchIcon'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_create_group, "field 'll_create_group' and method 'onClick'");
    target.ll_create_group = Utils.castView(view, R.id.ll_create_group, "field 'll_create_group'", LinearLayout.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLine is bound as a plain View, and a missing id here throws just as it does for the others.
    target.mLine = Utils.findRequiredView(source, R.id.mLine, "field 'mLine'");
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.mContent_tip = Utils.findRequiredViewAsType(source, R.id.mContent_tip, "field 'mContent_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchBg = null;
    target.mSearchIcon = null;
    target.mTabLayout = null;
    target.ll_create_group = null;
    target.mLine = null;
    target.frameLayout = null;
    target.mContent_tip = null;

    // The two kept views lose their listeners, so clicks no longer reach the fragment after its
    // fields are cleared.
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
  }
}
