/*
 * Binds the item_live_background layout, keeping a SimpleDraweeView preview and an
 * AppCompatImageView select indicator under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, which finds both children in that order and only then builds the binding, so
 * a binding from bind never has a null field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemLiveBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBackgroundPreview;

  @NonNull
  public final AppCompatImageView ivSelectIndicator;

  public ItemLiveBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivBackgroundPreview,
      @NonNull AppCompatImageView ivSelectIndicator) {
    this.rootView = rootView;
    this.ivBackgroundPreview = ivBackgroundPreview;
    this.ivSelectIndicator = ivSelectIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so this call returns the layout root; true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_live_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBackgroundBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each failed lookup jumps out of the block with missingId naming that field; the casts throw
    // ClassCastException if a found view has another type.
    missingId: {
      missingId = "ivBackgroundPreview";
      SimpleDraweeView ivBackgroundPreview = (SimpleDraweeView) rootView.findViewById(R.id.iv_background_preview);
      if (ivBackgroundPreview == null) {
        break missingId;
      }

      missingId = "ivSelectIndicator";
      AppCompatImageView ivSelectIndicator = (AppCompatImageView) rootView.findViewById(R.id.iv_select_indicator);
      if (ivSelectIndicator == null) {
        break missingId;
      }

      // The passed view must itself be a ConstraintLayout for this cast to succeed.
      return new ItemLiveBackgroundBinding((ConstraintLayout) rootView, ivBackgroundPreview,
          ivSelectIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
