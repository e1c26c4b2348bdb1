/*
 * Wraps the item_drive_notification_send_gift layout, keeping final references to its root, cover
 * image and name text view that callers read directly. Both inflate overloads inflate the layout
 * and pass the root to bind, which finds each child by ID and builds the instance; bind can also
 * be called on a view inflated elsewhere.
 */
package ai.obneren.yogo.databinding;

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

public final class ItemDriveNotificationSendGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemDriveNotificationSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveNotificationSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveNotificationSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply LayoutParams for the root but makes inflate
    // return the root rather than the parent; attaching is done by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_drive_notification_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its field name in missingId, so the first absent child ends the
   * labeled block and is named in the exception, e.g. a layout without tv_Name gives "Missing
   * required view with ID: tvName"; a root that is not a ConstraintLayout fails the cast instead.
   */
  @NonNull
  public static ItemDriveNotificationSendGiftBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "ivCover";
      SimpleDraweeView ivCover = (SimpleDraweeView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDriveNotificationSendGiftBinding((ConstraintLayout) rootView, ivCover,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
