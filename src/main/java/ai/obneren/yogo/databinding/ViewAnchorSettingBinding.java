/*
 * Wraps the view_anchor_setting layout, exposing its ConstraintLayout root, a SwipeRecyclerView
 * and a nested ConstraintLayout. Inflation through either overload ends in bind. bind confirms
 * both children exist before building the instance, and otherwise throws a NullPointerException
 * carrying the missing field's name.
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
 * A view binding class for the layout file R.layout.view_anchor_setting
 */
public final class ViewAnchorSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView clAllSetting;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Assigns without checking. bind is what guarantees that both children were found.
   */
  public ViewAnchorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView clAllSetting, @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clAllSetting = clAllSetting;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, and it is added to parent only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_anchor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorSettingBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "clAllSetting";
      // The lookup is cast to the project's SwipeRecyclerView. A plain RecyclerView or another
      // class under cl_AllSetting throws ClassCastException.
      SwipeRecyclerView clAllSetting = rootView.findViewById(R.id.cl_AllSetting);
      if (clAllSetting == null) {
        break missingId;
      }

      missingView = "clContainer";
      ConstraintLayout clContainer = rootView.findViewById(R.id.cl_container);
      if (clContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast then requires a ConstraintLayout at
      // the top of the layout.
      return new ViewAnchorSettingBinding((ConstraintLayout) rootView, clAllSetting, clContainer);
    }
    // For example, a missing cl_container yields a message ending in clContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
