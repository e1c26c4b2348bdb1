/*
 * Wraps the dialog_live_room_user layout, whose root is a LiveRoomMemberView, and exposes a child
 * of the same type found by R.id.liveRoomUserView. Each inflate path ends in bind, which verifies
 * that child, casts the root and stores both references without further work.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomMemberView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveRoomUserBinding implements ViewBinding {
  @NonNull
  public final LiveRoomMemberView rootView;

  @NonNull
  public final LiveRoomMemberView liveRoomUserView;

  public DialogLiveRoomUserBinding(@NonNull LiveRoomMemberView rootView,
      @NonNull LiveRoomMemberView liveRoomUserView) {
    this.rootView = rootView;
    this.liveRoomUserView = liveRoomUserView;
  }

  @Override
  @NonNull
  public LiveRoomMemberView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the result has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_user, parent, false);
    // Only this branch uses parent, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomUserBinding bind(@NonNull View rootView) {
    // The lookup includes the root view itself, so this can return rootView when the root carries
    // R.id.liveRoomUserView.
    LiveRoomMemberView liveRoomUserView = rootView.findViewById(R.id.liveRoomUserView);
    if (liveRoomUserView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("liveRoomUserView"));
    }
    // If the root is not a LiveRoomMemberView, this cast throws ClassCastException instead of the
    // missing-view NullPointerException.
    return new DialogLiveRoomUserBinding((LiveRoomMemberView) rootView, liveRoomUserView);
  }
}
