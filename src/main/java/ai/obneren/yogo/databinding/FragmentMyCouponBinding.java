/*
 * Gives typed access to the views of the fragment_my_coupon layout. Either inflate overload builds
 * the view tree from that layout and passes its root to bind, which finds fifteen child views by
 * resource ID and hands them, with the root, to the constructor. The constructor does no checks of
 * its own, so bind is where a layout that lacks a view is caught. Once built, a binding never
 * changes: each field is final and points into the tree that getRoot returns.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("NullableProblems")
public final class FragmentMyCouponBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to ConstraintLayout, so this is
   * that same object, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout clExchangeCategory;

  @NonNull
  public final ConstraintLayout clExchangeConfig;

  @NonNull
  public final RecyclerView rvChooseItems;

  @NonNull
  public final ScrollView svExchangeConfig;

  @NonNull
  public final AppCompatTextView tvChooseExchangeCategory;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final RoundCornerTextView tvCouponToYuan;

  @NonNull
  public final RoundCornerTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvExchangeLabel;

  @NonNull
  public final AppCompatTextView tvExchangeRecord;

  @NonNull
  public final RoundCornerTextView tvWithdraw;

  /**
   * bind finds this under R.id.yab_actionBar, whose spelling differs from the field name; a
   * failure message names the field yabActionBar, not the resource ID.
   */
  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clExchange,
      @NonNull ConstraintLayout clExchangeCategory, @NonNull ConstraintLayout clExchangeConfig,
      @NonNull RecyclerView rvChooseItems, @NonNull ScrollView svExchangeConfig,
      @NonNull AppCompatTextView tvChooseExchangeCategory, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponLabel, @NonNull RoundCornerTextView tvCouponToYuan,
      @NonNull RoundCornerTextView tvExchange, @NonNull AppCompatTextView tvExchangeLabel,
      @NonNull AppCompatTextView tvExchangeRecord, @NonNull RoundCornerTextView tvWithdraw,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clExchange = clExchange;
    this.clExchangeCategory = clExchangeCategory;
    this.clExchangeConfig = clExchangeConfig;
    this.rvChooseItems = rvChooseItems;
    this.svExchangeConfig = svExchangeConfig;
    this.tvChooseExchangeCategory = tvChooseExchangeCategory;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponToYuan = tvCouponToYuan;
    this.tvExchange = tvExchange;
    this.tvExchangeLabel = tvExchangeLabel;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvWithdraw = tvWithdraw;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the root through
   * addView.
   */
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Passing parent still lets the
    // inflater build layout params that suit parent, and the step below decides whether the root
    // is attached.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns no partial binding. It throws NullPointerException naming the first absent view, or
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break out of this labelled block skips the return and lands on the throw below, with
    // missingId still holding the name set just before the failed lookup.
    missingId: {
      // Each name is set before its lookup, so it is current if that lookup returns null. The
      // lookups follow the field order, so if tv_exchange and tv_withdraw are both absent, the
      // message names tvExchange.
      missingId = "clCoupon";
      ConstraintLayout clCoupon = rootView.findViewById(R.id.cl_coupon);
      if (clCoupon == null) {
        break missingId;
      }

      missingId = "clExchange";
      ConstraintLayout clExchange = rootView.findViewById(R.id.cl_exchange);
      if (clExchange == null) {
        break missingId;
      }

      missingId = "clExchangeCategory";
      ConstraintLayout clExchangeCategory = rootView.findViewById(R.id.cl_exchange_category);
      if (clExchangeCategory == null) {
        break missingId;
      }

      missingId = "clExchangeConfig";
      ConstraintLayout clExchangeConfig = rootView.findViewById(R.id.cl_exchange_config);
      if (clExchangeConfig == null) {
        break missingId;
      }

      missingId = "rvChooseItems";
      RecyclerView rvChooseItems = rootView.findViewById(R.id.rv_choose_items);
      if (rvChooseItems == null) {
        break missingId;
      }

      missingId = "svExchangeConfig";
      ScrollView svExchangeConfig = rootView.findViewById(R.id.sv_exchange_config);
      if (svExchangeConfig == null) {
        break missingId;
      }

      missingId = "tvChooseExchangeCategory";
      AppCompatTextView tvChooseExchangeCategory =
          rootView.findViewById(R.id.tv_choose_exchange_category);
      if (tvChooseExchangeCategory == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      AppCompatTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvCouponLabel";
      AppCompatTextView tvCouponLabel = rootView.findViewById(R.id.tv_coupon_label);
      if (tvCouponLabel == null) {
        break missingId;
      }

      missingId = "tvCouponToYuan";
      RoundCornerTextView tvCouponToYuan = rootView.findViewById(R.id.tv_coupon_to_yuan);
      if (tvCouponToYuan == null) {
        break missingId;
      }

      missingId = "tvExchange";
      RoundCornerTextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingId = "tvExchangeLabel";
      AppCompatTextView tvExchangeLabel = rootView.findViewById(R.id.tv_exchange_label);
      if (tvExchangeLabel == null) {
        break missingId;
      }

      missingId = "tvExchangeRecord";
      AppCompatTextView tvExchangeRecord = rootView.findViewById(R.id.tv_exchange_record);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      missingId = "tvWithdraw";
      RoundCornerTextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_actionBar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root cast happens here, after the
      // lookups, so a missing child is reported before a wrong root type.
      return new FragmentMyCouponBinding((ConstraintLayout) rootView, clCoupon, clExchange,
          clExchangeCategory, clExchangeConfig, rvChooseItems, svExchangeConfig,
          tvChooseExchangeCategory, tvCoupon, tvCouponLabel, tvCouponToYuan, tvExchange,
          tvExchangeLabel, tvExchangeRecord, tvWithdraw, yabActionBar);
    }
    // Example: a layout without tv_coupon ends here with "Missing required view with ID:
    // tvCoupon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
