/*
 * Binds the empty layout, exposing its ConstraintLayout root and one required ConstraintLayout
 * child, cl_container; bind fails fast if that child is absent.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID under the root; findViewById also checks the root, so this can be the root itself
   * if the top element carries cl_container.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  public ActivityEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent for layout parameters only; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_container);
    if (clContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clContainer"));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ActivityEmptyBinding((ConstraintLayout) rootView, clContainer);
  }
}
