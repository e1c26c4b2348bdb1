/*
 * Exposes the content_tutorial_step3 layout's display text view and hint list as final fields.
 * Inflating creates a detached tree, adds it to the parent only when asked, then bind checks
 * displayText before hintList and throws naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentTutorialStep3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayText;

  @NonNull
  public final RecyclerView hintList;

  public ContentTutorialStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayText, @NonNull RecyclerView hintList) {
    this.rootView = rootView;
    this.displayText = displayText;
    this.hintList = hintList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned for bind; with
    // attachToParent true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.content_tutorial_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTutorialStep3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its name in missingId, so a break carries the failing child's name
    // to the throw; if both are absent, only displayText is reported.
    missingId: {
      id = R.id.displayText;
      missingId = "displayText";
      AppCompatTextView displayText = rootView.findViewById(id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.hintList;
      missingId = "hintList";
      RecyclerView hintList = rootView.findViewById(id);
      if (hintList == null) {
        break missingId;
      }

      // Both children were found at this point; the root still has to be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ContentTutorialStep3Binding((ConstraintLayout) rootView, displayText, hintList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
