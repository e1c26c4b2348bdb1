/*
 * Binds the view_coupon_to_yuan_item layout: two text views under a ConstraintLayout root. Either
 * inflate overload leads to bind, which looks up tvCoupon and then tvYuan. bind returns an
 * instance only when both are found, and otherwise throws a NullPointerException naming the
 * missing field.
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
 * A view binding class for the layout file R.layout.view_coupon_to_yuan_item
 */
public final class ViewCouponToYuanItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvYuan;

  /**
   * Keeps the references as passed. Their presence is verified only in bind.
   */
  public ViewCouponToYuanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvYuan) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponToYuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponToYuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so on request, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.view_coupon_to_yuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponToYuanItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "tvCoupon";
      // The lookup is scoped to rootView's subtree. ViewCouponToCoinItemBinding uses the same
      // tv_coupon ID, and the two bindings cannot pick up each other's views.
      AppCompatTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingView = "tvYuan";
      AppCompatTextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // Casts the root, so the layout must have a ConstraintLayout at the top.
      return new ViewCouponToYuanItemBinding((ConstraintLayout) rootView, tvCoupon, tvYuan);
    }
    // For example, a missing tv_yuan produces a message ending in tvYuan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
