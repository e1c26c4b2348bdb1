/*
 * Binds the item_drive_notification_recommend_chat_room layout, pairing its ConstraintLayout root
 * with a cover drawee view and two text views. Both inflate overloads funnel into bind, which
 * verifies each child before building the immutable holder.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemDriveNotificationRecommendChatRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineMemberCount;

  public ItemDriveNotificationRecommendChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOnlineMemberCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOnlineMemberCount = tvOnlineMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveNotificationRecommendChatRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveNotificationRecommendChatRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: only the addView below attaches, and only if
    // attachToParent is true, in which case parent cannot be null.
    View root = inflater.inflate(R.layout.item_drive_notification_recommend_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveNotificationRecommendChatRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // The three children are looked up in constructor order; the name in any error is the field
      // name, which here matches the resource id.
      SimpleDraweeView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        id = "ivCover";
        break missingId;
      }
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      AppCompatTextView tvOnlineMemberCount = rootView.findViewById(R.id.tvOnlineMemberCount);
      if (tvOnlineMemberCount == null) {
        id = "tvOnlineMemberCount";
        break missingId;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all the children were found.
      return new ItemDriveNotificationRecommendChatRoomBinding((ConstraintLayout) rootView, ivCover,
          tvName, tvOnlineMemberCount);
    }
    // Example: with ivCover present but tvName absent, tvOnlineMemberCount is skipped and the
    // message is Missing required view with ID: tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
