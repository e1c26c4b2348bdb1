/*
 * Binds the content_welcome_mode_driving layout: a ConstraintLayout root holding one required
 * displayText text view. inflate creates the tree from the resource, and bind finds that view and
 * wraps it with the root, or fails if it is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentWelcomeModeDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayText;

  public ContentWelcomeModeDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayText) {
    this.rootView = rootView;
    this.displayText = displayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeModeDrivingBinding bind(@NonNull View rootView) {
    // The ID is searched for anywhere under the root, so a nested match counts. A match that is
    // not an AppCompatTextView fails at this assignment with ClassCastException.
    AppCompatTextView displayText = rootView.findViewById(R.id.displayText);
    if (displayText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("displayText"));
    }
    return new ContentWelcomeModeDrivingBinding((ConstraintLayout) rootView, displayText);
  }

  @NonNull
  public static ContentWelcomeModeDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeModeDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_welcome_mode_driving, parent, false);
    // Attaching after inflation means the inflater returns the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
