/*
 * Binds the activity_img_info layout, a LinearLayout root holding an ImageView and a TextView, to
 * two typed fields plus the root. inflate creates the tree and hands it to bind, which returns a
 * binding only if both views are found.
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

public final class ActivityImgInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDel;

  public ActivityImgInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is attached here by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_img_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgInfoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingView;
    // ivImage is checked first, so when both views are absent the exception names ivImage.
    missingId: {
      missingView = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingView = "tvDel";
      TextView tvDel = (TextView) rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      // The root is cast, so bind accepts only a tree whose top view is a LinearLayout.
      return new ActivityImgInfoBinding((LinearLayout) rootView, ivImage, tvDel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
