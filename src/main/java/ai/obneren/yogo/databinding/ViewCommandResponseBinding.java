/*
 * Exposes the view_command_response layout as a ConstraintLayout root, an inner ConstraintLayout
 * and a SwipeRecyclerView. Both inflate overloads end in bind, which resolves the two children in
 * order. bind builds the instance only when both are present, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.view_command_response
 */
public final class ViewCommandResponseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved by findViewById, which also matches rootView itself, so this may be the root when the
   * root has the rootLayout ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRecyclerView rvCommandResponseList;

  public ViewCommandResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull SwipeRecyclerView rvCommandResponseList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvCommandResponseList = rvCommandResponseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_command_response, parent, false);
    // Attaching is done here rather than by the inflater. A null parent with attachToParent true
    // throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandResponseBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      missingView = "rvCommandResponseList";
      // The result is cast to SwipeRecyclerView, so a view of a different class under this ID
      // throws ClassCastException rather than the missing-view error.
      SwipeRecyclerView rvCommandResponseList = rootView.findViewById(R.id.rv_commandResponseList);
      if (rvCommandResponseList == null) {
        break missingId;
      }

      // Both children are present here. The root cast still fails unless the layout's top element
      // is a ConstraintLayout.
      return new ViewCommandResponseBinding((ConstraintLayout) rootView, rootLayout,
          rvCommandResponseList);
    }
    // For example, if rootLayout is absent the message ends with rootLayout, and
    // rvCommandResponseList is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
