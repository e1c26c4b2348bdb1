/*
 * Holds the content_command_mode_both layout's ConstraintLayout root and its command text view.
 * Each inflate overload inflates detached, optionally adds the root to the parent, and hands it to
 * bind, which fails fast if commandText is absent.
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

public final class ContentCommandModeBothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commandText;

  public ContentCommandModeBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commandText) {
    this.rootView = rootView;
    this.commandText = commandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommandModeBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommandModeBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout parameters
    // from the parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.content_command_mode_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommandModeBothBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // This block has one break, so missingId is commandText whenever the throw is reached.
    missingId: {
      id = R.id.commandText;
      missingId = "commandText";
      AppCompatTextView commandText = rootView.findViewById(id);
      if (commandText == null) {
        break missingId;
      }

      // Roots that are not a ConstraintLayout fail this cast.
      return new ContentCommandModeBothBinding((ConstraintLayout) rootView, commandText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
