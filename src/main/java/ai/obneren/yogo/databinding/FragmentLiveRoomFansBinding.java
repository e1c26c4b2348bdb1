/*
 * Binds the live room fans layout, whose single required child is the app's
 * SwipeRefreshRecyclerView. inflate creates the root detached, adds it to the parent on request,
 * and passes it to bind. bind finds the list view under the root and wraps both in a final holder,
 * throwing if the list view is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveRoomFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshRecyclerView rvFans;

  /**
   * Fields are taken as given; the found-view guarantee applies only when bind built the instance.
   */
  public FragmentLiveRoomFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshRecyclerView rvFans) {
    this.rootView = rootView;
    this.rvFans = rvFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is manual and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_room_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomFansBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    missingId: {
      id = R.id.rv_fans;
      name = "rvFans";
      // The generic findViewById casts on assignment, so a view of another class at rv_fans throws
      // ClassCastException.
      SwipeRefreshRecyclerView rvFans = rootView.findViewById(id);
      if (rvFans == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws.
      return new FragmentLiveRoomFansBinding((ConstraintLayout) rootView, rvFans);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
