/*
 * Provides typed access to the item_complain layout: a LinearLayout root and one required image
 * view, found by bind after inflate builds the view tree.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemComplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  public ItemComplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through the addView below, never by the inflater, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      AppCompatImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        id = "ivImage";
        break missingId;
      }
      // Reached only when ivImage exists; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ItemComplainBinding((LinearLayout) rootView, ivImage);
    }
    // The message always names ivImage, since it is the only view checked.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
