/*
 * Binds the item_bound_devices_list layout: a ConstraintLayout root holding two text views, an
 * image view and a ProgressBar. bind looks up the four children in a fixed order and builds the
 * binding only when all are found. The inflate overloads create the tree first and then delegate
 * to bind.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBoundDevicesListBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final TextView isdlContentText;
  
  @NonNull
  public final ImageView isdlDeviceDetailIcon;
  
  @NonNull
  public final ProgressBar isdlRightProgressBar;
  
  @NonNull
  public final TextView isdlRightText;
  
  public ItemBoundDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isdlContentText, @NonNull ImageView isdlDeviceDetailIcon,
      @NonNull ProgressBar isdlRightProgressBar, @NonNull TextView isdlRightText) {
    this.rootView = rootView;
    this.isdlContentText = isdlContentText;
    this.isdlDeviceDetailIcon = isdlDeviceDetailIcon;
    this.isdlRightProgressBar = isdlRightProgressBar;
    this.isdlRightText = isdlRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoundDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoundDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_bound_devices_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoundDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Only the first missing view is reported, because the break skips every later lookup. If both
    // isdlRightProgressBar and isdlRightText are absent, the message ends in isdlRightProgressBar.
    // These ids are camelCase, so each field name matches its id exactly.
    missingId: {
      missingId = "isdlContentText";
      TextView isdlContentText = rootView.findViewById(R.id.isdlContentText);
      if (isdlContentText == null) {
        break missingId;
      }

      missingId = "isdlDeviceDetailIcon";
      ImageView isdlDeviceDetailIcon = rootView.findViewById(R.id.isdlDeviceDetailIcon);
      if (isdlDeviceDetailIcon == null) {
        break missingId;
      }

      missingId = "isdlRightProgressBar";
      ProgressBar isdlRightProgressBar = rootView.findViewById(R.id.isdlRightProgressBar);
      if (isdlRightProgressBar == null) {
        break missingId;
      }

      missingId = "isdlRightText";
      TextView isdlRightText = rootView.findViewById(R.id.isdlRightText);
      if (isdlRightText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and runs only after all four lookups
      // succeed.
      return new ItemBoundDevicesListBinding((ConstraintLayout) rootView, isdlContentText,
          isdlDeviceDetailIcon, isdlRightProgressBar, isdlRightText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
