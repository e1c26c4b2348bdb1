/*
 * Binds the item_drive_notification_recommend_live_room layout: bind resolves a cover drawee view
 * and two text views under the ConstraintLayout root and keeps them in final fields, and the
 * inflate overloads build the tree before delegating to it. No binding is returned unless every
 * child exists.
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

public final class ItemDriveNotificationRecommendLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  public ItemDriveNotificationRecommendLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOnlineStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveNotificationRecommendLiveRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveNotificationRecommendLiveRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is left to the addView below, which runs only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drive_notification_recommend_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveNotificationRecommendLiveRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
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
      // findViewById searches the whole subtree, including the root, so tvOnlineStatus may sit at
      // any depth under it.
      AppCompatTextView tvOnlineStatus = rootView.findViewById(R.id.tvOnlineStatus);
      if (tvOnlineStatus == null) {
        id = "tvOnlineStatus";
        break missingId;
      }
      return new ItemDriveNotificationRecommendLiveRoomBinding((ConstraintLayout) rootView, ivCover,
          tvName, tvOnlineStatus);
    }
    // Example: if only tvOnlineStatus is absent, ivCover and tvName are found first and the
    // message ends with tvOnlineStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
