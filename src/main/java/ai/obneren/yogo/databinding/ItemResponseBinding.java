/*
 * Binds the item_response layout, whose root is itself an AppCompatTextView. The inflate overloads
 * inflate it and call bind, which looks up response_text starting from that root and throws if it
 * is absent.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

/**
 * A TextView cannot have children, so findViewById on the root can only return the root itself. A
 * successful bind therefore makes rootView and responseText the same object.
 */
public final class ItemResponseBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView responseText;

  public ItemResponseBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView responseText) {
    this.rootView = rootView;
    this.responseText = responseText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the text view itself; the parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_response, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.response_text;
      name = "responseText";
      // This succeeds only when the root's own id is response_text, since findViewById checks the
      // view itself and there are no descendants to search.
      AppCompatTextView responseText = rootView.findViewById(id);
      if (responseText == null) {
        break missingId;
      }

      // The root must be an AppCompatTextView, or this cast throws ClassCastException.
      return new ItemResponseBinding((AppCompatTextView) rootView, responseText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
