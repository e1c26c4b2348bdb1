/*
 * Binds the friend_adapter layout, a LinearLayout root holding an ImageView and a TextView.
 * Inflating goes through bind, which finds both children by id and keeps them in final fields.
 * Callers can also bind a root that was already inflated.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FriendAdapterBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivImage;
  
  @NonNull
  public final TextView tvFriendName;
  
  public FriendAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvFriendName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view handed to bind is the LinearLayout root itself.
    View root = inflater.inflate(R.layout.friend_adapter, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAdapterBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Lookups run in field order, and the first missing one names the error. For example, a layout
    // lacking both iv_image and tv_friend_name reports only ivImage.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvFriendName";
      TextView tvFriendName = rootView.findViewById(R.id.tv_friend_name);
      if (tvFriendName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FriendAdapterBinding((LinearLayout) rootView, ivImage, tvFriendName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
