/*
 * Wraps the help card layout: inflate builds the tree, and bind checks that it contains the
 * driving help view, keeping that view and the root in final fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drivingHelpView;

  public CardHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drivingHelpView) {
    this.rootView = rootView;
    this.drivingHelpView = drivingHelpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.card_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHelpBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "drivingHelpView";
      ConstraintLayout drivingHelpView;
      // If no view under rootView carries it, bind throws and names drivingHelpView.
      drivingHelpView = rootView.findViewById(R.id.driving_help_view);
      if (drivingHelpView == null) {
        break missingView;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. If the root
      // itself has the looked-up ID, findViewById returns it and both fields hold the same view.
      return new CardHelpBinding((ConstraintLayout) rootView, drivingHelpView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
