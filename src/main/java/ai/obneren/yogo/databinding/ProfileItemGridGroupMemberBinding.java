/*
 * Holds the avatar image and user name views of a group member grid item, with a RelativeLayout as
 * root. Inflation goes through bind, which requires both children and throws NullPointerException
 * naming the first one absent. A holder returned by bind therefore never has null fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.SelectableRoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProfileItemGridGroupMemberBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot and the cast in bind use that type rather
   * than ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView profileIvGridMemberAvatar;

  @NonNull
  public final TextView profileIvGridTvUsername;

  public ProfileItemGridGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView profileIvGridMemberAvatar,
      @NonNull TextView profileIvGridTvUsername) {
    this.rootView = rootView;
    this.profileIvGridMemberAvatar = profileIvGridMemberAvatar;
    this.profileIvGridTvUsername = profileIvGridTvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.profile_item_grid_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding bind(@NonNull View rootView) {
    String missingName;
    // The avatar is checked first, so if both children are missing the message names
    // profileIvGridMemberAvatar.
    missingId: {
      missingName = "profileIvGridMemberAvatar";
      SelectableRoundedImageView profileIvGridMemberAvatar =
          rootView.findViewById(R.id.profileIvGridMemberAvatar);
      if (profileIvGridMemberAvatar == null) {
        break missingId;
      }

      missingName = "profileIvGridTvUsername";
      TextView profileIvGridTvUsername = rootView.findViewById(R.id.profileIvGridTvUsername);
      if (profileIvGridTvUsername == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once both children are found.
      return new ProfileItemGridGroupMemberBinding((RelativeLayout) rootView,
          profileIvGridMemberAvatar, profileIvGridTvUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
