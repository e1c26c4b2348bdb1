/*
 * Binds the item_config_image layout, which holds seven required children: a container, a Fresco
 * drawee image view, a progress bar, an image view, a YogoSwitch and two text views. inflate
 * creates the tree and delegates to bind, which looks the children up one by one and builds the
 * binding only when all seven exist; otherwise it throws, naming the first absent one. The
 * resulting object exposes each view through a final public field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.view.YogoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public final class ItemConfigImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final SimpleDraweeView ivConfigImage;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final ImageView pdSelectStatusButton;

  @NonNull
  public final YogoSwitch sSwitch;

  @NonNull
  public final AppCompatTextView tvConfigContent;

  @NonNull
  public final AppCompatTextView tvConfigName;

  public ItemConfigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull SimpleDraweeView ivConfigImage,
      @NonNull ProgressBar pbProgressBar, @NonNull ImageView pdSelectStatusButton,
      @NonNull YogoSwitch sSwitch, @NonNull AppCompatTextView tvConfigContent,
      @NonNull AppCompatTextView tvConfigName) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivConfigImage = ivConfigImage;
    this.pbProgressBar = pbProgressBar;
    this.pdSelectStatusButton = pdSelectStatusButton;
    this.sSwitch = sSwitch;
    this.tvConfigContent = tvConfigContent;
    this.tvConfigName = tvConfigName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_config_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigImageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; the message names the field
      // (clRootLayout), not the resource (cl_RootLayout).
      ConstraintLayout clRootLayout = rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        id = "clRootLayout";
        break missingId;
      }
      SimpleDraweeView ivConfigImage = rootView.findViewById(R.id.iv_config_image);
      if (ivConfigImage == null) {
        id = "ivConfigImage";
        break missingId;
      }
      ProgressBar pbProgressBar = rootView.findViewById(R.id.pb_progress_bar);
      if (pbProgressBar == null) {
        id = "pbProgressBar";
        break missingId;
      }
      ImageView pdSelectStatusButton = rootView.findViewById(R.id.pd_select_status_button);
      if (pdSelectStatusButton == null) {
        id = "pdSelectStatusButton";
        break missingId;
      }
      // findViewById is generic, so a view of another type under s_switch would fail with
      // ClassCastException at this assignment rather than yield null.
      YogoSwitch sSwitch = rootView.findViewById(R.id.s_switch);
      if (sSwitch == null) {
        id = "sSwitch";
        break missingId;
      }
      AppCompatTextView tvConfigContent = rootView.findViewById(R.id.tv_config_content);
      if (tvConfigContent == null) {
        id = "tvConfigContent";
        break missingId;
      }
      AppCompatTextView tvConfigName = rootView.findViewById(R.id.tv_config_name);
      if (tvConfigName == null) {
        id = "tvConfigName";
        break missingId;
      }
      // The root cast also assumes the layout's top element is a ConstraintLayout.
      return new ItemConfigImageBinding((ConstraintLayout) rootView, clRootLayout, ivConfigImage,
          pbProgressBar, pdSelectStatusButton, sSwitch, tvConfigContent, tvConfigName);
    }
    // Example: if ivConfigImage and sSwitch are both absent, only the first one checked is
    // reported, giving Missing required view with ID: ivConfigImage.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
