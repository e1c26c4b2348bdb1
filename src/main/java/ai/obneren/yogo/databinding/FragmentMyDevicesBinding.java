/*
 * Gives typed access to the six child views of the fragment_my_devices layout. The inflate
 * overloads build the tree and pass its root to bind, which finds each view by ID and hands all of
 * them, with the root, to the constructor. A binding is fixed once built, since every field is
 * final.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("NullableProblems")
public final class FragmentMyDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fmdDeviceBindButton;

  @NonNull
  public final TextView fmdDeviceBuyButton;

  @NonNull
  public final ImageView fmdDeviceUnbind;

  @NonNull
  public final TextView fmdDeviceUnbindText;

  @NonNull
  public final SwipeRecyclerView fmdRecyclerView;

  @NonNull
  public final RecyclerView fmdRecyclerViewTips;

  /**
   * Only stores references and checks nothing for null, so the guarantee that every field is set
   * comes from bind.
   */
  public FragmentMyDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fmdDeviceBindButton, @NonNull TextView fmdDeviceBuyButton,
      @NonNull ImageView fmdDeviceUnbind, @NonNull TextView fmdDeviceUnbindText,
      @NonNull SwipeRecyclerView fmdRecyclerView, @NonNull RecyclerView fmdRecyclerViewTips) {
    this.rootView = rootView;
    this.fmdDeviceBindButton = fmdDeviceBindButton;
    this.fmdDeviceBuyButton = fmdDeviceBuyButton;
    this.fmdDeviceUnbind = fmdDeviceUnbind;
    this.fmdDeviceUnbindText = fmdDeviceUnbindText;
    this.fmdRecyclerView = fmdRecyclerView;
    this.fmdRecyclerViewTips = fmdRecyclerViewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the root through
   * addView.
   */
  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Here parent only shapes the root's
    // layout params, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, in the order the fields are
   * declared, or ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMyDevicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "fmdDeviceBindButton";
      TextView fmdDeviceBindButton = rootView.findViewById(R.id.fmd_DeviceBindButton);
      if (fmdDeviceBindButton == null) {
        break missingId;
      }

      missingId = "fmdDeviceBuyButton";
      TextView fmdDeviceBuyButton = rootView.findViewById(R.id.fmd_DeviceBuyButton);
      if (fmdDeviceBuyButton == null) {
        break missingId;
      }

      missingId = "fmdDeviceUnbind";
      ImageView fmdDeviceUnbind = rootView.findViewById(R.id.fmd_DeviceUnbind);
      if (fmdDeviceUnbind == null) {
        break missingId;
      }

      missingId = "fmdDeviceUnbindText";
      // The resource ID fmd_Device_UnbindText has an extra underscore compared with its
      // neighbours; a failure message still reports the field name fmdDeviceUnbindText.
      TextView fmdDeviceUnbindText = rootView.findViewById(R.id.fmd_Device_UnbindText);
      if (fmdDeviceUnbindText == null) {
        break missingId;
      }

      missingId = "fmdRecyclerView";
      SwipeRecyclerView fmdRecyclerView = rootView.findViewById(R.id.fmd_RecyclerView);
      if (fmdRecyclerView == null) {
        break missingId;
      }

      missingId = "fmdRecyclerViewTips";
      RecyclerView fmdRecyclerViewTips = rootView.findViewById(R.id.fmd_RecyclerViewTips);
      if (fmdRecyclerViewTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast happens after them.
      return new FragmentMyDevicesBinding((ConstraintLayout) rootView, fmdDeviceBindButton,
          fmdDeviceBuyButton, fmdDeviceUnbind, fmdDeviceUnbindText, fmdRecyclerView,
          fmdRecyclerViewTips);
    }
    // For example, a layout lacking fmd_RecyclerViewTips ends here with a message naming
    // fmdRecyclerViewTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
