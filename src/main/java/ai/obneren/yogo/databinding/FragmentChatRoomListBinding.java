/*
 * Exposes the fragment_chat_room_list layout as a ConstraintLayout root plus one
 * SwipeRefreshRecyclerView from the project's own recycler package. inflate produces the detached
 * root, optionally adds it to a parent, then calls bind, which finds the list by id or throws
 * NullPointerException naming it.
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

public final class FragmentChatRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshRecyclerView fcrlRecyclerView;

  public FragmentChatRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshRecyclerView fcrlRecyclerView) {
    this.rootView = rootView;
    this.fcrlRecyclerView = fcrlRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while still returning the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.fragment_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.fcrl_recyclerView;
      SwipeRefreshRecyclerView fcrlRecyclerView = rootView.findViewById(id);
      if (fcrlRecyclerView == null) {
        missingName = "fcrlRecyclerView";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here.
      return new FragmentChatRoomListBinding((ConstraintLayout) rootView, fcrlRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
