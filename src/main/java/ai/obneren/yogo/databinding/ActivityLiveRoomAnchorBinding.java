/*
 * Binds the anchor live-room layout: a ConstraintLayout root with one required FrameLayout found
 * by the fragment_container id. inflate creates the tree and hands it to bind. bind checks for
 * that child and builds the binding, and the constructor only stores the two references.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityLiveRoomAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent shape the root's LayoutParams while the
    // returned view is still the new root. addView then attaches it only on request, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        missingId = "fragmentContainer";
        break missingId;
      }

      // If the FrameLayout is found but rootView is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityLiveRoomAnchorBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
