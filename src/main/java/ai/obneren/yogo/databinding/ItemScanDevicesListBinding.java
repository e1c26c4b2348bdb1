/*
 * Holds typed references to the five child views of the item_scan_devices_list layout under a
 * ConstraintLayout root: two text views, two progress bars and one image view. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind on a
 * root they already hold. bind resolves the ids one by one in a fixed order and throws on the
 * first missing one, so every field of a built object is set.
 */
package ai.obneren.yogo.databinding;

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

import ai.obneren.yogo.R;

public final class ItemScanDevicesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView isdlContentText;

  @NonNull
  public final ProgressBar isdlProgressBar;

  @NonNull
  public final ImageView isdlRadioButton;

  @NonNull
  public final ProgressBar isdlRightProgressBar;

  @NonNull
  public final TextView isdlRightText;

  public ItemScanDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isdlContentText, @NonNull ProgressBar isdlProgressBar,
      @NonNull ImageView isdlRadioButton, @NonNull ProgressBar isdlRightProgressBar,
      @NonNull TextView isdlRightText) {
    this.rootView = rootView;
    this.isdlContentText = isdlContentText;
    this.isdlProgressBar = isdlProgressBar;
    this.isdlRadioButton = isdlRadioButton;
    this.isdlRightProgressBar = isdlRightProgressBar;
    this.isdlRightText = isdlRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, it is added to by
    // addView below and must be non-null.
    View root = inflater.inflate(R.layout.item_scan_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDevicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.isdl_content_text;
      missingId = "isdlContentText";
      TextView isdlContentText = rootView.findViewById(id);
      if (isdlContentText == null) {
        break missingId;
      }

      // The id names mix underscores and camel case, so the resource ids must match these
      // spellings exactly, for example isdl_progressBar rather than isdl_progress_bar.
      id = R.id.isdl_progressBar;
      missingId = "isdlProgressBar";
      ProgressBar isdlProgressBar = rootView.findViewById(id);
      if (isdlProgressBar == null) {
        break missingId;
      }

      id = R.id.isdl_radioButton;
      missingId = "isdlRadioButton";
      ImageView isdlRadioButton = rootView.findViewById(id);
      if (isdlRadioButton == null) {
        break missingId;
      }

      id = R.id.isdl_right_progressBar;
      missingId = "isdlRightProgressBar";
      ProgressBar isdlRightProgressBar = rootView.findViewById(id);
      if (isdlRightProgressBar == null) {
        break missingId;
      }

      id = R.id.isdl_right_text;
      missingId = "isdlRightText";
      TextView isdlRightText = rootView.findViewById(id);
      if (isdlRightText == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException here, after all
      // five lookups have passed.
      return new ItemScanDevicesListBinding((ConstraintLayout) rootView, isdlContentText,
          isdlProgressBar, isdlRadioButton, isdlRightProgressBar, isdlRightText);
    }
    // The message carries the field name, such as isdlRightText when isdl_right_text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
