/*
 * Holds the content_tutorial_step2 layout's ConstraintLayout root and its command response
 * RecyclerView. Both inflate overloads finish in bind, which returns the holder only once
 * commandResponseList is found beneath the root.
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

public final class ContentTutorialStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commandResponseList;

  public ContentTutorialStep2Binding(@NonNull ConstraintLayout rootView,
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
  public static ContentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so bind gets the layout root; the check below adds it to
    // the parent and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_tutorial_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTutorialStep2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Only commandResponseList is looked up, so the throw below names it whenever it is reached.
    missingId: {
      id = R.id.commandResponseList;
      missingId = "commandResponseList";
      RecyclerView commandResponseList = rootView.findViewById(id);
      if (commandResponseList == null) {
        break missingId;
      }

      // ClassCastException here means bind was given a root that is not a ConstraintLayout.
      return new ContentTutorialStep2Binding((ConstraintLayout) rootView, commandResponseList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
