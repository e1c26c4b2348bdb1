/*
 * Binds the fuzzy-search detail layout, exposing the ConstraintLayout root and a required
 * SwipeRecyclerView child; bind throws if that child is absent, so callers never get a null list
 * view.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFuzzySearchDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's SwipeRecyclerView, so the layout must declare that class for this ID or the
   * cast in bind throws.
   */
  @NonNull
  public final SwipeRecyclerView searchDetailContent;

  public ActivityFuzzySearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView searchDetailContent) {
    this.rootView = rootView;
    this.searchDetailContent = searchDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuzzySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuzzySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters and attaching is done by hand, so a null parent
    // with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_fuzzy_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuzzySearchDetailBinding bind(@NonNull View rootView) {
    SwipeRecyclerView searchDetailContent =
        (SwipeRecyclerView) rootView.findViewById(R.id.searchDetailContent);
    if (searchDetailContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("searchDetailContent"));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new ActivityFuzzySearchDetailBinding((ConstraintLayout) rootView, searchDetailContent);
  }
}
