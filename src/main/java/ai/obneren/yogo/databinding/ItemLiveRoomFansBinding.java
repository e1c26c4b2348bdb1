/*
 * Wraps an inflated item_live_room_fans row: an avatar, a RoundCornerTextView and a name text
 * under a ConstraintLayout. Inflation and binding are split: inflate creates and optionally
 * attaches the tree, then bind pulls out each child by id. bind checks ivAvatar, tvAddFriend and
 * tvName in that order and returns only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveRoomFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final RoundCornerTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemLiveRoomFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull RoundCornerTextView tvAddFriend,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddFriend = tvAddFriend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no params, so a caller that attaches
    // it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; the explicit addView below does the attaching,
    // and the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_live_room_fans, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomFansBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      missingId = "tvAddFriend";
      // The widget in the layout must be a RoundCornerTextView; a plain text view under this id
      // would fail the assignment with ClassCastException.
      RoundCornerTextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; any other root type fails this cast.
      return new ItemLiveRoomFansBinding((ConstraintLayout) rootView, ivAvatar, tvAddFriend,
          tvName);
    }
    // Example: tv_add_friend absent yields "Missing required view with ID: tvAddFriend", even if
    // tv_name would also be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
