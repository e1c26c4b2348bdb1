/*
 * Gives typed access to the view_pager_session_page layout, namely a ConstraintLayout page and the
 * RecyclerView inside it, on top of a ConstraintLayout root. inflate produces the tree and bind
 * resolves the two ids in order. Only when both resolve does bind call the constructor, which just
 * stores the views. Otherwise bind throws before any binding object exists.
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

public final class ViewPagerSessionPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id in the tree under rootView, whereas rootView itself is taken as given and only
   * cast.
   */
  @NonNull
  public final ConstraintLayout sessionPage;

  @NonNull
  public final RecyclerView sessionPageRecyclerView;

  public ViewPagerSessionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sessionPage, @NonNull RecyclerView sessionPageRecyclerView) {
    this.rootView = rootView;
    this.sessionPage = sessionPage;
    this.sessionPageRecyclerView = sessionPageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerSessionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerSessionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root and not the
    // parent. attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.view_pager_session_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerSessionPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      missingId = "sessionPage";
      ConstraintLayout sessionPage = rootView.findViewById(R.id.sessionPage);
      if (sessionPage == null) {
        break missingId;
      }

      missingId = "sessionPageRecyclerView";
      // Reached only after sessionPage was found. A layout missing both ids reports sessionPage.
      RecyclerView sessionPageRecyclerView = rootView.findViewById(R.id.sessionPageRecyclerView);
      if (sessionPageRecyclerView == null) {
        break missingId;
      }

      // Casting the root means a tree whose top element is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ViewPagerSessionPageBinding((ConstraintLayout) rootView, sessionPage,
          sessionPageRecyclerView);
    }
    // Example message when the list is absent: Missing required view with ID:
    // sessionPageRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
