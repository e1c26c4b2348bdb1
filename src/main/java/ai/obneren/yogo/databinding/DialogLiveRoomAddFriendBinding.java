/*
 * Wraps the dialog_live_room_add_friend layout, whose root is a LiveRoomAddFriendView, and exposes
 * a LiveRoomAddFriendView child found by R.id.liveRoomAddFriend. inflate produces the tree and
 * delegates to bind, which fails with NullPointerException naming that id when it is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomAddFriendView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveRoomAddFriendBinding implements ViewBinding {
  @NonNull
  public final LiveRoomAddFriendView rootView;

  @NonNull
  public final LiveRoomAddFriendView liveRoomAddFriend;

  public DialogLiveRoomAddFriendBinding(@NonNull LiveRoomAddFriendView rootView,
      @NonNull LiveRoomAddFriendView liveRoomAddFriend) {
    this.rootView = rootView;
    this.liveRoomAddFriend = liveRoomAddFriend;
  }

  @Override
  @NonNull
  public LiveRoomAddFriendView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps a single return path
    // into bind for both the attached and the detached case.
    View root = inflater.inflate(R.layout.dialog_live_room_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomAddFriendBinding bind(@NonNull View rootView) {
    // findViewById matches the root too, so this reference and rootView may be one object if the
    // root holds this id.
    LiveRoomAddFriendView liveRoomAddFriend = rootView.findViewById(R.id.liveRoomAddFriend);
    if (liveRoomAddFriend == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("liveRoomAddFriend"));
    }
    // The root must be a LiveRoomAddFriendView, or this cast throws ClassCastException after the
    // child check has passed.
    return new DialogLiveRoomAddFriendBinding((LiveRoomAddFriendView) rootView, liveRoomAddFriend);
  }
}
