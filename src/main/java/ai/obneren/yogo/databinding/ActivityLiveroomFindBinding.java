/*
 * Binds the room-search layout: a ConstraintLayout root with five required children, namely a
 * toolbar container, a TabLayout and three more views. inflate builds the tree and calls bind.
 * bind looks each child up by id, in constructor order, and builds the binding. The ids come from
 * three resource classes, so each lookup works only if the layout's views carry those classes' id
 * values.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLiveroomFindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout tabSelect;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * Held as a LinearLayout, so the view carrying tv_cancel has to be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvTitle;

  public ActivityLiveroomFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llToolbar, @NonNull TabLayout tabSelect, @NonNull TextView tvAddFriend,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.tabSelect = tabSelect;
    this.tvAddFriend = tvAddFriend;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveroomFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveroomFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return the parent rather than the new root, so
    // attaching is left to addView. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_liveroom_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveroomFindBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        missingId = "llToolbar";
        break missingId;
      }

      id = R.id.tab_select;
      TabLayout tabSelect = rootView.findViewById(id);
      if (tabSelect == null) {
        missingId = "tabSelect";
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        missingId = "tvAddFriend";
        break missingId;
      }

      // The fully qualified io.rong.callkit.R is the same class as the imported R.
      id = io.rong.callkit.R.id.tv_cancel;
      LinearLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // This id comes from io.rong.imkit.R, not the imported class. findViewById compares the int
      // it holds for tv_title against the ids set in the layout.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ActivityLiveroomFindBinding((ConstraintLayout) rootView, llToolbar, tabSelect,
          tvAddFriend, tvCancel, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
