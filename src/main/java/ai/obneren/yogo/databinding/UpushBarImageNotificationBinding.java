/*
 * Binds the upush_bar_image_notification layout: a LinearLayout root with one ImageView under id
 * notificationBarImage. bind looks that view up and stores it, throwing NullPointerException that
 * names notificationBarImage when it is absent.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class UpushBarImageNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBarImage;

  public UpushBarImageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBarImage) {
    this.rootView = rootView;
    this.notificationBarImage = notificationBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this form never calls addView and
    // cannot hit the null-parent failure.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    missingId: {
      missingName = "notificationBarImage";
      // With a single lookup, missingName can only be "notificationBarImage" whenever the throw
      // below runs.
      ImageView notificationBarImage = rootView.findViewById(R.id.notificationBarImage);
      if (notificationBarImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Both fields are final, so the image view reference
      // cannot be swapped after construction.
      return new UpushBarImageNotificationBinding((LinearLayout) rootView, notificationBarImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
