/*
 * Wraps the fragment_room_members layout, exposing its root as a ConstraintLayout and one
 * SwipeRecyclerView found by ID. inflate builds the tree and delegates to bind, which does the
 * lookup and throws a NullPointerException naming rcMembers if the view is absent.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRoomMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView rcMembers;

  public FragmentRoomMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView rcMembers) {
    this.rootView = rootView;
    this.rcMembers = rcMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here, and attachment is decided by the
    // check below.
    View root = inflater.inflate(R.layout.fragment_room_members, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMembersBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingField;
    missingId: {
      id = R.id.rc_members;
      missingField = "rcMembers";
      SwipeRecyclerView rcMembers = rootView.findViewById(id);
      if (rcMembers == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, when the root itself is not
      // a ConstraintLayout.
      return new FragmentRoomMembersBinding((ConstraintLayout) rootView, rcMembers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
