/*
 * Holds final references to the ConstraintLayout root and four views of
 * layout_add_new_friend_header_view: two plain View fields and two ImageView fields. bind resolves
 * them by ID and builds the instance, and the inflate overloads inflate the layout first and then
 * delegate to bind, so every path ends in the same checks.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class LayoutAddNewFriendHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lanfhFriendBg;

  @NonNull
  public final ImageView lanfhFriendIcon;

  @NonNull
  public final View lanfhInviteBg;

  @NonNull
  public final ImageView lanfhInviteIcon;

  public LayoutAddNewFriendHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lanfhFriendBg, @NonNull ImageView lanfhFriendIcon, @NonNull View lanfhInviteBg,
      @NonNull ImageView lanfhInviteIcon) {
    this.rootView = rootView;
    this.lanfhFriendBg = lanfhFriendBg;
    this.lanfhFriendIcon = lanfhFriendIcon;
    this.lanfhInviteBg = lanfhInviteBg;
    this.lanfhInviteIcon = lanfhInviteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewFriendHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null, with missingId then naming that
    // field; a layout lacking only lanfh_invite_bg passes two checks and fails the third with
    // "Missing required view with ID: lanfhInviteBg".
    missingId: {
      id = R.id.lanfh_friend_bg;
      missingId = "lanfhFriendBg";
      View lanfhFriendBg = rootView.findViewById(id);
      if (lanfhFriendBg == null) {
        break missingId;
      }

      id = R.id.lanfh_friend_icon;
      missingId = "lanfhFriendIcon";
      // The assignment casts to ImageView, so a view with this ID that is not an ImageView throws
      // ClassCastException here instead of being reported as missing.
      ImageView lanfhFriendIcon = rootView.findViewById(id);
      if (lanfhFriendIcon == null) {
        break missingId;
      }

      id = R.id.lanfh_invite_bg;
      missingId = "lanfhInviteBg";
      View lanfhInviteBg = rootView.findViewById(id);
      if (lanfhInviteBg == null) {
        break missingId;
      }

      id = R.id.lanfh_invite_icon;
      missingId = "lanfhInviteIcon";
      ImageView lanfhInviteIcon = rootView.findViewById(id);
      if (lanfhInviteIcon == null) {
        break missingId;
      }

      return new LayoutAddNewFriendHeaderViewBinding((ConstraintLayout) rootView, lanfhFriendBg,
          lanfhFriendIcon, lanfhInviteBg, lanfhInviteIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAddNewFriendHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNewFriendHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_new_friend_header_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
