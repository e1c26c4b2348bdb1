/*
 * Gives typed access to the view_live_manager_list layout: a SwipeRefreshRecyclerView and two
 * AppCompatTextViews under a ConstraintLayout root. The inflate overloads create the tree and hand
 * its root to bind. bind looks up the three children in order and throws on the first missing one.
 * Otherwise it builds a binding whose final fields never change.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLiveManagerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshRecyclerView rvManagerList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views without checking them; use bind when the views still need to be located and
   * verified.
   */
  public ViewLiveManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshRecyclerView rvManagerList, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvManagerList = rvManagerList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.view_live_manager_list, parent, false);
    // Calling this with attachToParent true requires a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveManagerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The lookup order is rvManagerList, tvEmpty, tvTitle, and that order decides which name is
    // reported when more than one view is absent.
    missingId: {
      id = R.id.rv_ManagerList;
      missingId = "rvManagerList";
      SwipeRefreshRecyclerView rvManagerList = rootView.findViewById(id);
      if (rvManagerList == null) {
        break missingId;
      }

      id = R.id.tv_Empty;
      missingId = "tvEmpty";
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new ViewLiveManagerListBinding((ConstraintLayout) rootView, rvManagerList, tvEmpty,
          tvTitle);
    }
    // For example, if only tvTitle is absent, the first two lookups succeed and the message ends
    // with "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
