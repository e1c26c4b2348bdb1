/*
 * Binds the name-change message layout, whose root is itself a text view, into an object with two
 * text-view fields. Both inflate overloads end in bind, which resolves the message view by ID and
 * throws when it is absent.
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

public final class ViewNameChangeMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView nameChangeMessageView;

  public ViewNameChangeMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView nameChangeMessageView) {
    this.rootView = rootView;
    this.nameChangeMessageView = nameChangeMessageView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNameChangeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNameChangeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only through addView, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.view_name_change_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNameChangeMessageBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById on the root can only succeed when the root
    // itself carries this ID; in that case both fields of the binding refer to the same object.
    AppCompatTextView nameChangeMessageView = rootView.findViewById(R.id.nameChangeMessageView);
    if (nameChangeMessageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("nameChangeMessageView"));
    }

    return new ViewNameChangeMessageBinding((AppCompatTextView) rootView, nameChangeMessageView);
  }
}
