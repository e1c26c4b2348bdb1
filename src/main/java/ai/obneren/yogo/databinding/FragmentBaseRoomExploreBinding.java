/*
 * Binds the fragment_base_room_explore layout's single list view, a SwipeRefreshRecyclerView, to a
 * typed final field. The inflate overloads create the tree and hand its root to bind, which throws
 * if the list ID is absent.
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

public final class FragmentBaseRoomExploreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshRecyclerView rvRoomList;

  public FragmentBaseRoomExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshRecyclerView rvRoomList) {
    this.rootView = rootView;
    this.rvRoomList = rvRoomList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRoomExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRoomExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_base_room_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRoomExploreBinding bind(@NonNull View rootView) {
    // Records which field's lookup failed so that the exception can name it.
    String missingId;
    missingId: {
      missingId = "rvRoomList";
      SwipeRefreshRecyclerView rvRoomList = rootView.findViewById(R.id.rvRoomList);
      if (rvRoomList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentBaseRoomExploreBinding((ConstraintLayout) rootView, rvRoomList);
    }
    // The only way here is the break, so the message always ends in rvRoomList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
