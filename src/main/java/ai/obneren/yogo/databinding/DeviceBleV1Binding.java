/*
 * Wraps the device_ble_v1 layout, which exposes no child views by ID, so bind only checks the root
 * for null and casts it to ConstraintLayout. inflate builds the tree and returns that holder.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceBleV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceBleV1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBleV1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceBleV1Binding((ConstraintLayout) rootView);
  }

  @NonNull
  public static DeviceBleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed with attachToRoot false, the root gets layout parameters for
    // the parent's type while inflate still returns the root.
    View root = inflater.inflate(R.layout.device_ble_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
