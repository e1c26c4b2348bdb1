/*
 * Wraps the popup_title_more layout, which has a single required child, a SwipeRecyclerView, under
 * a ConstraintLayout root; bind builds the holder after inflation.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupTitleMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView clCount;

  public PopupTitleMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView clCount) {
    this.rootView = rootView;
    this.clCount = clCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_title_more, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleMoreBinding bind(@NonNull View rootView) {
    // With only one child to find, no label or name variable is needed; the ID name goes straight
    // into the error message.
    SwipeRecyclerView clCount = rootView.findViewById(R.id.clCount);
    if (clCount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clCount"));
    }
    // The root is cast after the lookup, so a missing clCount is reported before any
    // ClassCastException from a root that is not a ConstraintLayout.
    return new PopupTitleMoreBinding((ConstraintLayout) rootView, clCount);
  }
}
