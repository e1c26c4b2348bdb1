/*
 * Gives typed access to the content_tutorial_step1 layout's display text view and hint list.
 * inflate builds the tree detached, attaches it only on request, and bind finds displayText and
 * then hintList under the root, building the holder only if both exist.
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

public final class ContentTutorialStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayText;

  @NonNull
  public final RecyclerView hintList;

  public ContentTutorialStep1Binding(@NonNull ConstraintLayout rootView,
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
  public static ContentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout's root, not the parent, and still
    // lets the parent supply layout parameters.
    View root = inflater.inflate(R.layout.content_tutorial_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTutorialStep1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing child breaks to the throw; e.g. with displayText present and hintList absent,
    // missingId was last set to hintList, so the message ends in hintList.
    missingId: {
      id = R.id.displayText;
      missingId = "displayText";
      AppCompatTextView displayText = rootView.findViewById(id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.hintList;
      missingId = "hintList";
      // The assignment casts the found view to RecyclerView, so a hintList ID on some other view
      // type throws ClassCastException instead of the missing-ID message.
      RecyclerView hintList = rootView.findViewById(id);
      if (hintList == null) {
        break missingId;
      }

      return new ContentTutorialStep1Binding((ConstraintLayout) rootView, displayText, hintList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
