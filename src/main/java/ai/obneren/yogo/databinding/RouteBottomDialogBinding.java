/*
 * Binds a route bottom-dialog layout: a ConstraintLayout root that holds a container
 * ConstraintLayout and a second ConstraintLayout named as the root layout. Inflation and binding
 * meet in bind, which resolves the two children in order and either returns a complete holder or
 * throws.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class RouteBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  public RouteBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootLayout) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRootLayout = clRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when a parent is given, the root's layout params still come
    // from that parent.
    View root = inflater.inflate(R.layout.route_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "clContainer";
      // The container is checked first, so if both children are missing the error reports
      // "clContainer".
      ConstraintLayout clContainer = rootView.findViewById(R.id.cl_Container);
      if (clContainer == null) {
        break missingId;
      }

      missingName = "clRootLayout";
      ConstraintLayout clRootLayout = rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        break missingId;
      }

      // rootView itself becomes the binding's root, and it must be a ConstraintLayout for this
      // cast to succeed.
      return new RouteBottomDialogBinding((ConstraintLayout) rootView, clContainer, clRootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
