/*
 * Binds the live-room creation layout: a ConstraintLayout root holding two required children, a
 * FrameLayout with the fragment_container id and a SimpleDraweeView for the room background.
 * inflate builds the tree and calls bind. bind finds both children in a fixed order and passes
 * them, with the cast root, to the constructor. A missing child ends binding with a
 * NullPointerException naming it.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityLiveRoomCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SimpleDraweeView liveRoomBackgroundImage;

  public ActivityLiveRoomCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull SimpleDraweeView liveRoomBackgroundImage) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.liveRoomBackgroundImage = liveRoomBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return the parent rather than the
    // inflated root. addView does the attaching instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomCreateBinding bind(@NonNull View rootView) {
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

      // This lookup runs only after fragment_container was found. If both views are missing, only
      // fragmentContainer is reported.
      id = R.id.liveRoomBackgroundImage;
      SimpleDraweeView liveRoomBackgroundImage = rootView.findViewById(id);
      if (liveRoomBackgroundImage == null) {
        missingId = "liveRoomBackgroundImage";
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if both
      // children were found.
      return new ActivityLiveRoomCreateBinding((ConstraintLayout) rootView, fragmentContainer,
          liveRoomBackgroundImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
