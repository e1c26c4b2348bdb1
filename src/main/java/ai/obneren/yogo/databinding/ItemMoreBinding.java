/*
 * Binds the item_more layout: a ConstraintLayout root with one text view and two image views. Both
 * inflate overloads end in bind, which finds the three children by id and returns a binding only
 * when all of them are present.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView imMoreText;

  @NonNull
  public final ImageView imRightArrow;

  @NonNull
  public final ImageView imSearchIcon;

  public ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imMoreText,
      @NonNull ImageView imRightArrow, @NonNull ImageView imSearchIcon) {
    this.rootView = rootView;
    this.imMoreText = imMoreText;
    this.imRightArrow = imRightArrow;
    this.imSearchIcon = imSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed, so LayoutInflater returns the inflated item and the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    // Attaching needs a real parent; with a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      // imMoreText is looked up as a TextView, unlike the two image views that follow, so the view
      // with im_more_text must be a TextView or subclass.
      id = R.id.im_more_text;
      name = "imMoreText";
      TextView imMoreText = rootView.findViewById(id);
      if (imMoreText == null) {
        break missingId;
      }

      id = R.id.im_right_arrow;
      name = "imRightArrow";
      ImageView imRightArrow = rootView.findViewById(id);
      if (imRightArrow == null) {
        break missingId;
      }

      id = R.id.im_search_icon;
      name = "imSearchIcon";
      ImageView imSearchIcon = rootView.findViewById(id);
      if (imSearchIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout even after all three children were
      // found.
      return new ItemMoreBinding((ConstraintLayout) rootView, imMoreText, imRightArrow,
          imSearchIcon);
    }
    // Reports the first absent view in lookup order, for example imRightArrow when im_more_text
    // exists but im_right_arrow does not.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
