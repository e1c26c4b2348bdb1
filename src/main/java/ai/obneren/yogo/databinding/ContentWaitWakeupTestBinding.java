/*
 * Binds the content_wait_wakeup_test layout, whose only required child is the displayText text
 * view under a ConstraintLayout root. inflate builds the tree and hands it to bind, which returns
 * the holder or throws when that view is missing.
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

public final class ContentWaitWakeupTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayText;

  public ContentWaitWakeupTestBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentWaitWakeupTestBinding bind(@NonNull View rootView) {
    // With a single view to check, the failure is thrown directly rather than through a labeled
    // block, and the message always names displayText.
    AppCompatTextView displayText = rootView.findViewById(R.id.displayText);
    if (displayText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("displayText"));
    }
    return new ContentWaitWakeupTestBinding((ConstraintLayout) rootView, displayText);
  }

  @NonNull
  public static ContentWaitWakeupTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitWakeupTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.content_wait_wakeup_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
