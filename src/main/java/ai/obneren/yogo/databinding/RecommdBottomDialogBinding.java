/*
 * Binds a bottom-dialog layout whose ConstraintLayout root holds two nested ConstraintLayouts, a
 * container and an inner root layout. The inflate overloads inflate the layout and pass it to
 * bind. bind checks that both children exist before building the holder, and getRoot returns the
 * view the binding was built from.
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

public final class RecommdBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  public RecommdBottomDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static RecommdBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommdBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommd_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommdBottomDialogBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "clContainer";
      // findViewById searches the whole tree under rootView, so the container may sit at any
      // depth.
      ConstraintLayout clContainer = rootView.findViewById(R.id.cl_Container);
      if (clContainer == null) {
        break missingId;
      }

      missingName = "clRootLayout";
      ConstraintLayout clRootLayout = rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        break missingId;
      }

      return new RecommdBottomDialogBinding((ConstraintLayout) rootView, clContainer, clRootLayout);
    }
    // Reaching this line means a lookup failed. If only cl_RootLayout is missing, the message is
    // "Missing required view with ID: clRootLayout", which names the field rather than the
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
