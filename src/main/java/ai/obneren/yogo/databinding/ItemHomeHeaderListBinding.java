/*
 * Binds the item_home_header_list layout, which exposes a single SimpleDraweeView header image
 * under a ConstraintLayout root. inflate builds the view and calls bind, which looks up that one
 * child and throws if it is missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHomeHeaderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ihhlHeaderImage;

  public ItemHomeHeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ihhlHeaderImage) {
    this.rootView = rootView;
    this.ihhlHeaderImage = ihhlHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; a caller asking to attach must pass a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_home_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // With one required child the labeled block holds a single check; a null result breaks out
    // with missingId set to "ihhlHeaderImage".
    missingId: {
      missingId = "ihhlHeaderImage";
      SimpleDraweeView ihhlHeaderImage = (SimpleDraweeView) rootView.findViewById(R.id.ihhl_header_image);
      if (ihhlHeaderImage == null) {
        break missingId;
      }

      return new ItemHomeHeaderListBinding((ConstraintLayout) rootView, ihhlHeaderImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
