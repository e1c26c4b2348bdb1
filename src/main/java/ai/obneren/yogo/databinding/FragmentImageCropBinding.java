/*
 * Binds the image crop screen layout, exposing the app's ImageCropperView and its YogoActionBar.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, then call
 * bind. bind looks up the crop view, then the action bar, and returns a holder only if both exist.
 * Otherwise it throws with the first missing field's name.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.ImageCropperView;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentImageCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageCropperView ivCrop;

  @NonNull
  public final YogoActionBar yabActionBar;

  /**
   * Stores the three references unchecked; the non-null guarantee comes from bind, not from here.
   */
  public FragmentImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCropperView ivCrop, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.ivCrop = ivCrop;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while passing parent lets the parent supply layout parameters. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // The block's single exit shares the throw below. If iv_crop is absent, the search stops
    // there, yab_actionBar is not tried, and the message ends in "ivCrop".
    missingId: {
      id = R.id.iv_crop;
      name = "ivCrop";
      ImageCropperView ivCrop = rootView.findViewById(id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.yab_actionBar;
      name = "yabActionBar";
      // The implicit cast from findViewById throws ClassCastException if the view at this id is
      // not a YogoActionBar.
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new FragmentImageCropBinding((ConstraintLayout) rootView, ivCrop, yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
