/*
 * Builds a holder of typed references to the children of the micro-seat layout and its
 * ConstraintLayout root. Both inflate overloads feed bind, which finds each child by resource ID.
 * It builds the binding only if every lookup returns a view, and otherwise throws naming the first
 * missing field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutMicroSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView liveAnchorNickName;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group liveAnchorRest;

  @NonNull
  public final AppCompatTextView liveAnchorRestText;

  @NonNull
  public final SimpleDraweeView liveRoomAnchorAvatar;

  @NonNull
  public final LinearLayout microSeatListView;

  /**
   * Stores the references without checks; bind is what guarantees they are non-null.
   */
  public LayoutMicroSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView liveAnchorNickName, @NonNull Group liveAnchorRest,
      @NonNull AppCompatTextView liveAnchorRestText, @NonNull SimpleDraweeView liveRoomAnchorAvatar,
      @NonNull LinearLayout microSeatListView) {
    this.rootView = rootView;
    this.liveAnchorNickName = liveAnchorNickName;
    this.liveAnchorRest = liveAnchorRest;
    this.liveAnchorRestText = liveAnchorRestText;
    this.liveRoomAnchorAvatar = liveRoomAnchorAvatar;
    this.microSeatListView = microSeatListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicroSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicroSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, so that bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_micro_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicroSeatBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view, naming it in the exception.
    int id;
    String missingId;
    missingId: {
      // Here the resource IDs are camelCase and match the field names, so the name in the
      // exception is also the ID name.
      id = R.id.liveAnchorNickName;
      missingId = "liveAnchorNickName";
      AppCompatTextView liveAnchorNickName = rootView.findViewById(id);
      if (liveAnchorNickName == null) {
        break missingId;
      }

      id = R.id.liveAnchorRest;
      missingId = "liveAnchorRest";
      Group liveAnchorRest = rootView.findViewById(id);
      if (liveAnchorRest == null) {
        break missingId;
      }

      id = R.id.liveAnchorRestText;
      missingId = "liveAnchorRestText";
      AppCompatTextView liveAnchorRestText = rootView.findViewById(id);
      if (liveAnchorRestText == null) {
        break missingId;
      }

      id = R.id.liveRoomAnchorAvatar;
      missingId = "liveRoomAnchorAvatar";
      SimpleDraweeView liveRoomAnchorAvatar = rootView.findViewById(id);
      if (liveRoomAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.microSeatListView;
      missingId = "microSeatListView";
      LinearLayout microSeatListView = rootView.findViewById(id);
      if (microSeatListView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all lookups have succeeded.
      return new LayoutMicroSeatBinding((ConstraintLayout) rootView, liveAnchorNickName,
          liveAnchorRest, liveAnchorRestText, liveRoomAnchorAvatar, microSeatListView);
    }
    // For example, if the avatar view is absent, the message reads "Missing required view with ID:
    // liveRoomAnchorAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
