/*
 * Binds the action_bar layout: inflate builds the view tree unattached and optionally adds it to
 * the parent, and bind looks up the two required children by id. It either returns the binding or
 * throws NullPointerException naming the first missing view.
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

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View abStatusBar;

  @NonNull
  public final ConstraintLayout clRoot;

  public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull View abStatusBar,
      @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.abStatusBar = abStatusBar;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name before the check, so a break reaches the throw naming the
    // view that failed.
    missingId: {
      missingId = "abStatusBar";
      View abStatusBar = rootView.findViewById(R.id.ab_status_bar);
      if (abStatusBar == null) {
        break missingId;
      }

      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActionBarBinding((ConstraintLayout) rootView, abStatusBar, clRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
