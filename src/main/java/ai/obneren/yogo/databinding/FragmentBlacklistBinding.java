/*
 * Binds the blacklist layout, exposing an empty-state text and a RecyclerView. inflate builds the
 * tree and calls bind; bind finds both children by id, throws naming the first one absent, and
 * otherwise constructs the binding around the root ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentBlacklistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fbEmptyTip;

  /**
   * A plain RecyclerView; it shows nothing until a caller sets its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvBlacklist;

  public FragmentBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fbEmptyTip, @NonNull RecyclerView rvBlacklist) {
    this.rootView = rootView;
    this.fbEmptyTip = fbEmptyTip;
    this.rvBlacklist = rvBlacklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; a true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlacklistBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    int id;
    String missingId;
    // Either lookup failing jumps to the throw with missingId naming it; both succeeding reaches
    // the return.
    missingId: {
      id = R.id.fb_empty_tip;
      missingId = "fbEmptyTip";
      TextView fbEmptyTip = rootView.findViewById(id);
      if (fbEmptyTip == null) {
        break missingId;
      }

      id = R.id.rv_blacklist;
      missingId = "rvBlacklist";
      RecyclerView rvBlacklist = rootView.findViewById(id);
      if (rvBlacklist == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException here.
      return new FragmentBlacklistBinding((ConstraintLayout) rootView, fbEmptyTip, rvBlacklist);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
