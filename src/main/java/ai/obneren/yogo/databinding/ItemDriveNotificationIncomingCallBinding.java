/*
 * Binds the item_drive_notification_incoming_call layout: an avatar drawee view and two text views
 * are resolved under a ConstraintLayout root and kept in final fields. inflate builds the tree and
 * always finishes through bind, which never returns a partial binding.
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

public final class ItemDriveNotificationIncomingCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemDriveNotificationIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveNotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveNotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drive_notification_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveNotificationIncomingCallBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // ivAvatar is checked first, then tvHint, then tvName, so a failure earlier in that order
      // hides any later absence.
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        id = "ivAvatar";
        break missingId;
      }
      AppCompatTextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        id = "tvHint";
        break missingId;
      }
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      // Reaching this point means all three lookups were non-null, satisfying the @NonNull
      // contract on each field.
      return new ItemDriveNotificationIncomingCallBinding((ConstraintLayout) rootView, ivAvatar,
          tvHint, tvName);
    }
    // Example: a layout lacking only tvHint yields Missing required view with ID: tvHint, and
    // tvName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
