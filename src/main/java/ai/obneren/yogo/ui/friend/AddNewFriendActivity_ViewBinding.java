/*
 * Finds the recycler, the search background and the search icon in the activity's view tree and
 * assigns them to the activity's fields. It routes clicks on the search background to the
 * activity's onClick through a debouncing listener. unbind nulls these fields and detaches that
 * listener.
 */
package ai.obneren.yogo.ui.friend;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewFriendActivity_ViewBinding implements Unbinder {
  public AddNewFriendActivity target;

  /**
   * Keeps the search background view so unbind can remove its click listener after the activity's
   * fields are cleared.
   */
  public View view7f090232;

  @UiThread
  public AddNewFriendActivity_ViewBinding(AddNewFriendActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewFriendActivity_ViewBinding(final AddNewFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.friend_apply_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.friend_search_bg, "field 'mSearchBg' and method 'onClick'");
    target.mSearchBg = view;
    view7f090232 = view;
    // DebouncingOnClickListener ignores further clicks that arrive within its debounce window, on
    // top of the activity's own isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.friend_search_icon, "field 'mSearchIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewFriendActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchBg = null;
    target.mSearchIcon = null;

    // Detaching the listener drops its reference to the activity through target.
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
  }
}
