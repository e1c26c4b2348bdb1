/*
 * Wraps the dialog_room_member_forbidden layout, whose root is a RoomMemberForbiddenView from the
 * liveroom manage package, and exposes a child of the same type found by
 * R.id.roomMemberForbiddenView. Both inflate overloads pass the inflated root to bind, which
 * requires that one id, casts the root and stores both references.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.manage.RoomMemberForbiddenView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogRoomMemberForbiddenBinding implements ViewBinding {
  @NonNull
  public final RoomMemberForbiddenView rootView;

  @NonNull
  public final RoomMemberForbiddenView roomMemberForbiddenView;

  public DialogRoomMemberForbiddenBinding(@NonNull RoomMemberForbiddenView rootView,
      @NonNull RoomMemberForbiddenView roomMemberForbiddenView) {
    this.rootView = rootView;
    this.roomMemberForbiddenView = roomMemberForbiddenView;
  }

  @Override
  @NonNull
  public RoomMemberForbiddenView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMemberForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself and the root carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMemberForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_member_forbidden, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMemberForbiddenBinding bind(@NonNull View rootView) {
    // findViewById includes the root in its search, so this may be the same instance as rootView
    // when the root holds this id.
    RoomMemberForbiddenView roomMemberForbiddenView =
        rootView.findViewById(R.id.roomMemberForbiddenView);
    if (roomMemberForbiddenView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("roomMemberForbiddenView"));
    }
    // The root cast comes after the child check, so a root of another type fails with
    // ClassCastException rather than the missing-view error.
    return new DialogRoomMemberForbiddenBinding((RoomMemberForbiddenView) rootView,
        roomMemberForbiddenView);
  }
}
