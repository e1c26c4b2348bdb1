/*
 * Binds the item_device_ability_gif layout to a holder of its ConstraintLayout root and one
 * required image view, which bind finds after either inflate overload builds the tree.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceAbilityGifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public ItemDeviceAbilityGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAbilityGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAbilityGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below and only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device_ability_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAbilityGifBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = "imageView";
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ItemDeviceAbilityGifBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only when imageView was not found, so the message is always Missing required view
    // with ID: imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
