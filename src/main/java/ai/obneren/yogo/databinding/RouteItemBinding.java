/*
 * Holds the views of a route list item: a LinearLayout root with three title text views. The
 * inflate overloads build the tree and hand it to bind. bind resolves tvTitleMi, tvTitlePlan and
 * tvTitleTime in that order and builds the holder only when all three are present.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RouteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleMi;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final TextView tvTitleTime;

  public RouteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleMi,
      @NonNull TextView tvTitlePlan, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.tvTitleMi = tvTitleMi;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate addView step, so the flag alone
    // decides it.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "tvTitleMi";
      TextView tvTitleMi = rootView.findViewById(R.id.tvTitleMi);
      if (tvTitleMi == null) {
        break missingId;
      }

      missingName = "tvTitlePlan";
      TextView tvTitlePlan = rootView.findViewById(R.id.tvTitlePlan);
      if (tvTitlePlan == null) {
        break missingId;
      }

      missingName = "tvTitleTime";
      TextView tvTitleTime = rootView.findViewById(R.id.tvTitleTime);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, unlike the ConstraintLayout roots of several
      // neighbouring bindings; any other type throws ClassCastException.
      return new RouteItemBinding((LinearLayout) rootView, tvTitleMi, tvTitlePlan, tvTitleTime);
    }
    // If tvTitleMi is found and tvTitlePlan is absent, this throws "Missing required view with ID:
    // tvTitlePlan" and tvTitleTime is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
