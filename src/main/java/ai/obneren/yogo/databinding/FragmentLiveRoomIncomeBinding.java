/*
 * Binds the live room income layout: a nested ConstraintLayout for the coupon area, a
 * SwipeRefreshRecyclerView for the income list, coupon and label text views, and a
 * RoundCornerTextView for tvCouponToYuan. The inflate overloads lead to bind, which looks up the
 * six children in field order. bind builds the holder only when each is present and otherwise
 * reports the first missing field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLiveRoomIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate nested ConstraintLayout, distinct from rootView, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final SwipeRefreshRecyclerView rvIncome;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final RoundCornerTextView tvCouponToYuan;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Stores all seven references unchecked; callers using it directly must ensure none is null.
   */
  public FragmentLiveRoomIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull SwipeRefreshRecyclerView rvIncome,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponLabel,
      @NonNull RoundCornerTextView tvCouponToYuan, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.rvIncome = rvIncome;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponToYuan = tvCouponToYuan;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_live_room_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomIncomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // Lookups stop at the first miss. If tv_couponLabel is absent, cl_coupon, rv_income and
    // tv_coupon have already been found and are discarded, tv_coupon_to_yuan and tv_label are
    // never searched, and the message ends in "tvCouponLabel".
    missingId: {
      id = R.id.cl_coupon;
      name = "clCoupon";
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.rv_income;
      name = "rvIncome";
      SwipeRefreshRecyclerView rvIncome = rootView.findViewById(id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      name = "tvCoupon";
      AppCompatTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponLabel;
      name = "tvCouponLabel";
      AppCompatTextView tvCouponLabel = rootView.findViewById(id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_to_yuan;
      name = "tvCouponToYuan";
      RoundCornerTextView tvCouponToYuan = rootView.findViewById(id);
      if (tvCouponToYuan == null) {
        break missingId;
      }

      // The search is limited to this root's subtree, so only this layout's view with tv_label is
      // returned.
      id = R.id.tv_label;
      name = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLiveRoomIncomeBinding((ConstraintLayout) rootView, clCoupon, rvIncome,
          tvCoupon, tvCouponLabel, tvCouponToYuan, tvLabel);
    }
    // name always holds the field of the lookup that broke out, because it is reassigned just
    // before each search.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
