/*
 * Binds the view_room_member_forbidden layout, giving typed fields for a YogoActionBar and a
 * RecyclerView over a ConstraintLayout root. inflate creates the views and bind resolves both ids
 * in order. If either id is absent, bind throws a NullPointerException that names it. Otherwise it
 * stores both children with the root in a new binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewRoomMemberForbiddenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as YogoActionBar. If the view under this id has another type, the implicit cast in bind
   * throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final YogoActionBar actionBar;

  @NonNull
  public final RecyclerView rvTimeOption;

  public ViewRoomMemberForbiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoActionBar actionBar, @NonNull RecyclerView rvTimeOption) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rvTimeOption = rvTimeOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomMemberForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMemberForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The manual addView below is the sole place the root
    // is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_member_forbidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomMemberForbiddenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      // Lookups run in declaration order, so actionBar is reported first when both ids are absent.
      missingId = "actionBar";
      YogoActionBar actionBar = rootView.findViewById(R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "rvTimeOption";
      RecyclerView rvTimeOption = rootView.findViewById(R.id.rvTimeOption);
      if (rvTimeOption == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element; findViewById only
      // guaranteed the two children.
      return new ViewRoomMemberForbiddenBinding((ConstraintLayout) rootView, actionBar,
          rvTimeOption);
    }
    // Example: a tree without rvTimeOption yields the message Missing required view with ID:
    // rvTimeOption.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
