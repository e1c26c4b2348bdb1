/*
 * Gives typed access to the views of the view_swipe_refresh_recycler_view layout: a refresh layout
 * around a list, and an empty-state group with an image and two hint texts. Both inflate overloads
 * end in bind, and bind can also be called on a tree already inflated from that layout. bind finds
 * each child by ID in a fixed order and throws a NullPointerException naming the first absent one,
 * so a binding that bind returns has no null fields.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.MultiSwipeRefreshLayout;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSwipeRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final SwipeRecyclerView rvSwipeRecyclerView;

  @NonNull
  public final MultiSwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvEmptyHintOnly;

  public ViewSwipeRefreshRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull AppCompatImageView ivEmptyImage,
      @NonNull SwipeRecyclerView rvSwipeRecyclerView,
      @NonNull MultiSwipeRefreshLayout srlRefreshLayout, @NonNull AppCompatTextView tvEmptyHint,
      @NonNull AppCompatTextView tvEmptyHintOnly) {
    this.rootView = rootView;
    this.clEmptyLayout = clEmptyLayout;
    this.ivEmptyImage = ivEmptyImage;
    this.rvSwipeRecyclerView = rvSwipeRecyclerView;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyHintOnly = tvEmptyHintOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent only supplies layout params, and the call
    // returns the layout's own root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.view_swipe_refresh_recycler_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId naming its field, and the
    // return runs only when all six views are found.
    missingId: {
      missingId = "clEmptyLayout";
      ConstraintLayout clEmptyLayout = rootView.findViewById(R.id.cl_empty_layout);
      if (clEmptyLayout == null) {
        break missingId;
      }

      missingId = "ivEmptyImage";
      AppCompatImageView ivEmptyImage = rootView.findViewById(R.id.iv_empty_image);
      if (ivEmptyImage == null) {
        break missingId;
      }

      missingId = "rvSwipeRecyclerView";
      SwipeRecyclerView rvSwipeRecyclerView = rootView.findViewById(R.id.rv_SwipeRecyclerView);
      if (rvSwipeRecyclerView == null) {
        break missingId;
      }

      missingId = "srlRefreshLayout";
      MultiSwipeRefreshLayout srlRefreshLayout = rootView.findViewById(R.id.srl_RefreshLayout);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyHint";
      AppCompatTextView tvEmptyHint = rootView.findViewById(R.id.tv_empty_hint);
      if (tvEmptyHint == null) {
        break missingId;
      }

      missingId = "tvEmptyHintOnly";
      AppCompatTextView tvEmptyHintOnly = rootView.findViewById(R.id.tv_empty_hint_only);
      if (tvEmptyHintOnly == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewSwipeRefreshRecyclerViewBinding((ConstraintLayout) rootView, clEmptyLayout,
          ivEmptyImage, rvSwipeRecyclerView, srlRefreshLayout, tvEmptyHint, tvEmptyHintOnly);
    }
    // Example: if rv_SwipeRecyclerView is absent, missingId is "rvSwipeRecyclerView", the message
    // ends with that name, and the later IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
