/*
 * Binds the view_coupon_to_coin_item layout: two text views under a ConstraintLayout root.
 * Inflation through either overload runs bind. bind resolves tvCoin and then tvCoupon, and stores
 * them only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * field.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.view_coupon_to_coin_item
 */
public final class ViewCouponToCoinItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoupon;

  /**
   * Performs no checks. bind is the method that ensures both text views were found.
   */
  public ViewCouponToCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCoupon) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponToCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponToCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only if requested. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_coupon_to_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponToCoinItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "tvCoin";
      // Checked first, so if both IDs are absent, the error names tvCoin.
      AppCompatTextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      missingView = "tvCoupon";
      AppCompatTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another top element throws ClassCastException
      // here.
      return new ViewCouponToCoinItemBinding((ConstraintLayout) rootView, tvCoin, tvCoupon);
    }
    // Reached only via a break, carrying the field name recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
