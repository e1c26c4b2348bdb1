/*
 * Binds the main bottom bar layout, whose only required child is a container, into one object.
 * Both inflate overloads end in bind, which throws when the container is absent.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewMainBottomBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Both fields are ConstraintLayouts, but only clContainer is looked up by ID; rootView is the
   * inflated view itself.
   */
  public ViewMainBottomBarBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMainBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; if attachToParent is true, addView adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBottomBarBinding bind(@NonNull View rootView) {
    // With a single child to check, bind throws right away instead of tracking the missing name
    // through a labeled block.
    ConstraintLayout clContainer = rootView.findViewById(R.id.cl_container);
    if (clContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clContainer"));
    }

    return new ViewMainBottomBarBinding((ConstraintLayout) rootView, clContainer);
  }
}
