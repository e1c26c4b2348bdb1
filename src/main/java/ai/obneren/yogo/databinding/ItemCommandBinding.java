/*
 * Gives typed access to the views of the item_command layout: either inflate overload builds the
 * view tree and hands its root to bind, which finds the one required child and keeps both in final
 * fields.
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

public final class ItemCommandBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView commandText;

  public ItemCommandBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView commandText) {
    this.rootView = rootView;
    this.commandText = commandText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attachment happens below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      AppCompatTextView commandText = rootView.findViewById(R.id.commandText);
      if (commandText == null) {
        id = "commandText";
        break missingId;
      }
      // The cast throws ClassCastException unless the layout's top element is an
      // AppCompatTextView.
      return new ItemCommandBinding((AppCompatTextView) rootView, commandText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
