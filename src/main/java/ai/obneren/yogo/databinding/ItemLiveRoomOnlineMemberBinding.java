/*
 * Wraps an inflated item_live_room_online_member row: an avatar, a RoundCornerTextView and a name
 * text under a ConstraintLayout root. Callers either inflate the layout here or pass an existing
 * view to bind. bind looks up the three children in order and builds the binding when all are
 * found. The first lookup that returns null stops the sequence and throws, naming that field. Each
 * binding holds references into exactly one view tree.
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

public final class ItemLiveRoomOnlineMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final RoundCornerTextView tvAddFriend;

  @NonNull
  public final AppCompatTextView tvPersonName;

  public ItemLiveRoomOnlineMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull RoundCornerTextView tvAddFriend,
      @NonNull AppCompatTextView tvPersonName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddFriend = tvAddFriend;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the return value as the row itself while
    // still taking params from parent.
    View root = inflater.inflate(R.layout.item_live_room_online_member, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Binding runs even after attaching, so a missing child throws while the row is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomOnlineMemberBinding bind(@NonNull View rootView) {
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
      RoundCornerTextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      missingId = "tvPersonName";
      AppCompatTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemLiveRoomOnlineMemberBinding((ConstraintLayout) rootView, ivAvatar,
          tvAddFriend, tvPersonName);
    }
    // Example: only tv_add_friend missing gives "Missing required view with ID: tvAddFriend"; a
    // single name is reported per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
