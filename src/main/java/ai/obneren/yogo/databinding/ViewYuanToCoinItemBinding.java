/*
 * Gives typed access to the view_yuan_to_coin_item layout: a ConstraintLayout root holding two
 * text views, tvCoin and tvPrice. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up each child in turn and fails with the name of the first one not found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewYuanToCoinItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvPrice;

  public ViewYuanToCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYuanToCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYuanToCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the parent's layout params but
    // leaves attaching optional; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_yuan_to_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYuanToCoinItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup records its field name and breaks to the single throw below; reaching the
    // return means both views were found.
    missingId: {
      id = R.id.tvCoin;
      // findViewById searches the root and all its descendants, so the ID may sit at any depth.
      AppCompatTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        missingName = "tvCoin";
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        // Lookups run in field order, so if both views are missing only tvCoin is reported.
        missingName = "tvPrice";
        break missingId;
      }

      return new ViewYuanToCoinItemBinding((ConstraintLayout) rootView, tvCoin, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
