/*
 * Binds a new-friend conversation row: an avatar image, a name and an unread hint under a
 * ConstraintLayout root. An inflate overload creates the tree, and bind looks up the three
 * children by ID. It throws NullPointerException for the first one absent, so a holder from bind
 * has every field set.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RcDuduItemConversationListNewFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The element with ID ivAvatar in this layout must be an AppCompatImageView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnreadHint;

  public RcDuduItemConversationListNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUnreadHint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvUnreadHint = tvUnreadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDuduItemConversationListNewFriendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDuduItemConversationListNewFriendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.rc_dudu_item_conversation_list_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDuduItemConversationListNewFriendBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup. If ivAvatar exists but tvName does not, the error
    // reads "Missing required view with ID: tvName".
    missingId: {
      missingName = "ivAvatar";
      AppCompatImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvUnreadHint";
      AppCompatTextView tvUnreadHint = rootView.findViewById(R.id.tvUnreadHint);
      if (tvUnreadHint == null) {
        break missingId;
      }

      // The root cast runs last, after all three children are confirmed.
      return new RcDuduItemConversationListNewFriendBinding((ConstraintLayout) rootView, ivAvatar,
          tvName, tvUnreadHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
