/*
 * Gives typed access to the x_recycler_view_item layout, whose root is a SwipeMenuLayout holding a
 * content FrameLayout and two SwipeMenuView menus, one per side. Both inflate overloads inflate
 * the layout and feed the root to bind, which finds the three children by ID in order and throws
 * for the first one missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeMenuLayout;
import ai.obneren.yogo.view.recycler.SwipeMenuView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class XRecyclerViewItemBinding implements ViewBinding {
  /**
   * The root is the swipe container itself, so it is the view returned by getRoot and the one a
   * list adapter would hold.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * A FrameLayout under swipe_content; the item's own content views are placed inside it.
   */
  @NonNull
  public final FrameLayout swipeContent;

  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  public XRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout swipeContent, @NonNull SwipeMenuView swipeLeft,
      @NonNull SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the view is attached below when
    // requested, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.x_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup stores its field name and breaks to the shared throw; the return runs
    // only when all three views are found.
    missingId: {
      id = R.id.swipe_content;
      FrameLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        missingName = "swipeContent";
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = rootView.findViewById(id);
      // If both menus are missing, swipeLeft is named because the checks run content, left, then
      // right.
      if (swipeLeft == null) {
        missingName = "swipeLeft";
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = rootView.findViewById(id);
      if (swipeRight == null) {
        missingName = "swipeRight";
        break missingId;
      }

      // The cast requires the layout root to be a SwipeMenuLayout; otherwise ClassCastException is
      // thrown here.
      return new XRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent, swipeLeft,
          swipeRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
