/*
 * Wraps the item_command_response layout in a binding whose root is an AppCompatTextView and whose
 * one required child is tvText; inflate builds the tree, and bind checks the views and stores
 * them.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCommandResponseBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  public ItemCommandResponseBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_command_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      AppCompatTextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        id = "tvText";
        break missingId;
      }
      // findViewById also tests the root's own id, so tvText may be the root itself; the cast
      // fails unless the root is an AppCompatTextView.
      return new ItemCommandResponseBinding((AppCompatTextView) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
