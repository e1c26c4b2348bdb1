/*
 * Binds a route point item layout whose ConstraintLayout root holds three AppCompatTextViews, one
 * of them named icon. Callers either inflate through the overloads or bind an existing view. bind
 * looks up icon, tvLocation and tvName in that order and constructs the holder only after all
 * three are found.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class RoutePointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView icon;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  public RoutePointItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView icon,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here; adding the root to the parent
    // is done below, and only on request.
    View root = inflater.inflate(R.layout.route_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutePointItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "icon";
      // Each lookup is guarded by a null check, so a missing view ends the block instead of
      // storing null in a @NonNull field.
      AppCompatTextView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingName = "tvLocation";
      AppCompatTextView tvLocation = rootView.findViewById(ai.obneren.yogo.R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      missingName = "tvName";
      AppCompatTextView tvName = rootView.findViewById(ai.obneren.yogo.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new RoutePointItemBinding((ConstraintLayout) rootView, icon, tvLocation, tvName);
    }
    // For example, if icon and tvLocation are present but tvName is missing, the message is
    // "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
