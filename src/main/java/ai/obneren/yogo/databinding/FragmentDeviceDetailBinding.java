/*
 * Holds the three views of the device-detail fragment layout: two text views, fddDelete and
 * fddDisconnect, and a RecyclerView. Instances come from inflate, which inflates
 * R.layout.fragment_device_detail and forwards the root to bind, or from bind called on an
 * existing tree. bind looks up each id in declaration order and builds the binding only when all
 * three are present; after that the final fields stay fixed.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeviceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fddDelete;

  @NonNull
  public final TextView fddDisconnect;

  @NonNull
  public final RecyclerView fddRecyclerView;

  public FragmentDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fddDelete, @NonNull TextView fddDisconnect,
      @NonNull RecyclerView fddRecyclerView) {
    this.rootView = rootView;
    this.fddDelete = fddDelete;
    this.fddDisconnect = fddDisconnect;
    this.fddRecyclerView = fddRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the root itself. The optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fdd_delete;
      missingId = "fddDelete";
      TextView fddDelete = rootView.findViewById(id);
      if (fddDelete == null) {
        break missingId;
      }

      id = R.id.fdd_disconnect;
      missingId = "fddDisconnect";
      TextView fddDisconnect = rootView.findViewById(id);
      if (fddDisconnect == null) {
        break missingId;
      }

      // This resource id keeps a mixed spelling, fdd_recyclerView, unlike the other ids. Renaming
      // it in the layout means changing this line too.
      id = R.id.fdd_recyclerView;
      missingId = "fddRecyclerView";
      RecyclerView fddRecyclerView = rootView.findViewById(id);
      if (fddRecyclerView == null) {
        break missingId;
      }

      return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, fddDelete, fddDisconnect,
          fddRecyclerView);
    }
    // If fdd_disconnect were missing, the message would end with fddDisconnect, and
    // fddRecyclerView would never be looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
