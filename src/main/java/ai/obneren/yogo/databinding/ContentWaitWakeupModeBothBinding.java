/*
 * Wraps the content_wait_wakeup_mode_both layout in a holder with its root ConstraintLayout and
 * two text views, content_text and displayText. inflate builds the view tree from the resource and
 * hands its root to bind. bind finds both children by ID and either returns the holder or throws,
 * naming the first view it could not find.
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

public final class ContentWaitWakeupModeBothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView displayText;

  public ContentWaitWakeupModeBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView displayText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.displayText = displayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaitWakeupModeBothBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Leaving the labeled block by break skips the return, so control reaches the throw only when
    // a lookup failed. missingId is assigned just before each break, so it is always set when the
    // throw runs.
    missingId: {
      AppCompatTextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        missingId = "contentText";
        break missingId;
      }

      AppCompatTextView displayText = rootView.findViewById(R.id.displayText);
      if (displayText == null) {
        missingId = "displayText";
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; a root of any other type fails
      // with ClassCastException.
      return new ContentWaitWakeupModeBothBinding((ConstraintLayout) rootView, contentText,
          displayText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentWaitWakeupModeBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitWakeupModeBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wait_wakeup_mode_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
