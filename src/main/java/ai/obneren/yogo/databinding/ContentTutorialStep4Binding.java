/*
 * Keeps the content_tutorial_step4 layout's root together with the command response RecyclerView
 * found inside it. inflate produces a detached root, optionally adds it to a parent, and bind
 * either builds the holder or throws when commandResponseList is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentTutorialStep4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commandResponseList;

  public ContentTutorialStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commandResponseList) {
    this.rootView = rootView;
    this.commandResponseList = commandResponseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTutorialStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while the call still
    // returns the layout root; attaching happens just below.
    View root = inflater.inflate(R.layout.content_tutorial_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTutorialStep4Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.commandResponseList;
      missingId = "commandResponseList";
      // The found view is cast to RecyclerView on assignment, so a matching ID on another view
      // type throws ClassCastException rather than reaching the missing-ID throw.
      RecyclerView commandResponseList = rootView.findViewById(id);
      if (commandResponseList == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new ContentTutorialStep4Binding((ConstraintLayout) rootView, commandResponseList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
