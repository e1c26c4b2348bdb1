/*
 * Holds typed references to the views of the fragment_wallet_base_detail layout: an image view,
 * two text views and a SwipeRefreshRecyclerView under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also be given a root that already exists. bind looks up
 * every child once, and the fields are final, so the binding stays tied to the views found at that
 * moment.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWalletBaseDetailBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatImageView ivEmpty;
  
  @NonNull
  public final SwipeRefreshRecyclerView rvDetail;
  
  @NonNull
  public final AppCompatTextView tvEmpty;
  
  @NonNull
  public final AppCompatTextView tvReload;
  
  public FragmentWalletBaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull SwipeRefreshRecyclerView rvDetail,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvReload) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvDetail = rvDetail;
    this.tvEmpty = tvEmpty;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor. When the binding comes from bind, this is the
    // view that was searched.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, so bind gets the
    // layout's own root rather than the parent. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_wallet_base_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw; only a full set of views
    // reaches the return. For example, if iv_empty, rv_detail and tv_empty are found but tv_reload
    // is absent, missingId ends as tvReload.
    missingId: {
      missingId = "ivEmpty";
      AppCompatImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "rvDetail";
      SwipeRefreshRecyclerView rvDetail = rootView.findViewById(R.id.rv_detail);
      if (rvDetail == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      AppCompatTextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvReload";
      AppCompatTextView tvReload = rootView.findViewById(R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other type throws ClassCastException here,
      // and only after all four lookups have succeeded.
      return new FragmentWalletBaseDetailBinding((ConstraintLayout) rootView, ivEmpty, rvDetail,
          tvEmpty, tvReload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
