/*
 * Wraps the fragment_micro_seat_manage layout in a typed binding whose only bound child is one
 * RecyclerView. inflate produces the tree and calls bind, which looks up that RecyclerView. If it
 * is absent, bind throws a NullPointerException naming rvMicroSeat.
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

public final class FragmentMicroSeatManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMicroSeat;

  public FragmentMicroSeatManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMicroSeat) {
    this.rootView = rootView;
    this.rvMicroSeat = rvMicroSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroSeatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroSeatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_micro_seat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroSeatManageBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // With a single lookup, the labeled block still follows the usual pattern: a null result
    // breaks straight to the throw below, carrying "rvMicroSeat".
    missingId: {
      missingId = "rvMicroSeat";
      RecyclerView rvMicroSeat = rootView.findViewById(R.id.rv_micro_seat);
      if (rvMicroSeat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMicroSeatManageBinding((ConstraintLayout) rootView, rvMicroSeat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
