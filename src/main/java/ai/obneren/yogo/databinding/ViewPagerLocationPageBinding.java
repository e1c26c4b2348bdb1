/*
 * Wraps the view_pager_location_page layout so callers reach its page container and its list
 * through typed final fields instead of repeated lookups. Either inflate builds the view tree and
 * hands its root to bind. bind finds each child by id, checks that it is present, and passes the
 * children with the root to the constructor. A caller may also skip inflate and call bind on a
 * tree it already holds, provided that root is a ConstraintLayout.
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

public final class ViewPagerLocationPageBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the other two fields are found by id
   * under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout locationPage;

  @NonNull
  public final RecyclerView locationPageRecyclerView;

  public ViewPagerLocationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationPage, @NonNull RecyclerView locationPageRecyclerView) {
    this.rootView = rootView;
    this.locationPage = locationPage;
    this.locationPageRecyclerView = locationPageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater nothing to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached. Attaching happens below, and only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_pager_location_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerLocationPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      missingId = "locationPage";
      ConstraintLayout locationPage = rootView.findViewById(R.id.locationPage);
      if (locationPage == null) {
        break missingId;
      }

      missingId = "locationPageRecyclerView";
      RecyclerView locationPageRecyclerView = rootView.findViewById(R.id.locationPageRecyclerView);
      if (locationPageRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children were found.
      return new ViewPagerLocationPageBinding((ConstraintLayout) rootView, locationPage,
          locationPageRecyclerView);
    }
    // If both ids are absent, the message names only locationPage, because that id is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
