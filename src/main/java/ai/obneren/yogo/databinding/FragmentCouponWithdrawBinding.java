/*
 * Holds typed references to the views of the coupon-withdraw fragment layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the two inflate overloads,
 * which inflate R.layout.fragment_coupon_withdraw and pass the root to bind, or from bind called
 * directly on a view tree that is already inflated. bind looks up all nineteen child views by id
 * in a fixed order and builds the object only once every one is found. The constructor then stores
 * them in final fields that never change. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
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

public final class FragmentCouponWithdrawBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and the next three ConstraintLayout fields are sections found inside rootView by id; none
   * of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ConstraintLayout clWithdrawCategory;

  @NonNull
  public final ConstraintLayout clWithdrawConfig;

  @NonNull
  public final RecyclerView rvChooseItems;

  @NonNull
  public final ScrollView svWithdrawConfig;

  @NonNull
  public final AppCompatTextView tvChooseWithdrawCategory;

  @NonNull
  public final AppCompatTextView tvChooseWithdrawWay;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final RoundCornerTextView tvCouponToYuan;

  @NonNull
  public final AppCompatTextView tvWayAliPay;

  @NonNull
  public final AppCompatTextView tvWayWechat;

  @NonNull
  public final RoundCornerTextView tvWithdraw;

  @NonNull
  public final AppCompatTextView tvWithdrawHint;

  @NonNull
  public final AppCompatTextView tvWithdrawLabel;

  @NonNull
  public final AppCompatTextView tvWithdrawRate;

  @NonNull
  public final AppCompatTextView tvWithdrawRecord;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentCouponWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clWithdraw,
      @NonNull ConstraintLayout clWithdrawCategory, @NonNull ConstraintLayout clWithdrawConfig,
      @NonNull RecyclerView rvChooseItems, @NonNull ScrollView svWithdrawConfig,
      @NonNull AppCompatTextView tvChooseWithdrawCategory,
      @NonNull AppCompatTextView tvChooseWithdrawWay, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponLabel, @NonNull RoundCornerTextView tvCouponToYuan,
      @NonNull AppCompatTextView tvWayAliPay, @NonNull AppCompatTextView tvWayWechat,
      @NonNull RoundCornerTextView tvWithdraw, @NonNull AppCompatTextView tvWithdrawHint,
      @NonNull AppCompatTextView tvWithdrawLabel, @NonNull AppCompatTextView tvWithdrawRate,
      @NonNull AppCompatTextView tvWithdrawRecord, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.clWithdraw = clWithdraw;
    this.clWithdrawCategory = clWithdrawCategory;
    this.clWithdrawConfig = clWithdrawConfig;
    this.rvChooseItems = rvChooseItems;
    this.svWithdrawConfig = svWithdrawConfig;
    this.tvChooseWithdrawCategory = tvChooseWithdrawCategory;
    this.tvChooseWithdrawWay = tvChooseWithdrawWay;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponToYuan = tvCouponToYuan;
    this.tvWayAliPay = tvWayAliPay;
    this.tvWayWechat = tvWayWechat;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawLabel = tvWithdrawLabel;
    this.tvWithdrawRate = tvWithdrawRate;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.yabActionBar = yabActionBar;
  }

  /**
   * Implements ViewBinding with a covariant ConstraintLayout return type, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root belongs to no view group
   * until the caller adds it to one.
   */
  @NonNull
  public static FragmentCouponWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build layout params for the root that suit
    // the parent's type. attachToRoot is always false here, so inflate returns the root itself
    // rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_coupon_withdraw, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly. The root is
    // added before bind runs, so if bind then throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and that contains every id below.
   * findViewById searches the root and all its descendants, so the views may sit at any depth. A
   * missing id gives a NullPointerException; a root of another type gives a ClassCastException
   * from the cast.
   */
  @NonNull
  public static FragmentCouponWithdrawBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    // Reassigned before each lookup, so when a break leaves the block it still names the view that
    // just failed.
    String missingId;
    // Every failed lookup breaks out of this labelled block, which skips the return and lands on
    // the throw below. The only normal way out of the block is the return.
    missingId: {
      id = R.id.cl_coupon;
      missingId = "clCoupon";
      // findViewById is generic, so the assignment decides the view type. A view found under this
      // id with a different class would raise ClassCastException here rather than reach the null
      // check.
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_withdraw;
      missingId = "clWithdraw";
      ConstraintLayout clWithdraw = rootView.findViewById(id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_category;
      missingId = "clWithdrawCategory";
      ConstraintLayout clWithdrawCategory = rootView.findViewById(id);
      if (clWithdrawCategory == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_config;
      missingId = "clWithdrawConfig";
      ConstraintLayout clWithdrawConfig = rootView.findViewById(id);
      if (clWithdrawConfig == null) {
        break missingId;
      }

      id = R.id.rv_choose_items;
      missingId = "rvChooseItems";
      RecyclerView rvChooseItems = rootView.findViewById(id);
      if (rvChooseItems == null) {
        break missingId;
      }

      id = R.id.sv_withdraw_config;
      missingId = "svWithdrawConfig";
      ScrollView svWithdrawConfig = rootView.findViewById(id);
      if (svWithdrawConfig == null) {
        break missingId;
      }

      id = R.id.tv_choose_withdraw_category;
      missingId = "tvChooseWithdrawCategory";
      AppCompatTextView tvChooseWithdrawCategory = rootView.findViewById(id);
      if (tvChooseWithdrawCategory == null) {
        break missingId;
      }

      id = R.id.tv_choose_withdraw_way;
      missingId = "tvChooseWithdrawWay";
      AppCompatTextView tvChooseWithdrawWay = rootView.findViewById(id);
      if (tvChooseWithdrawWay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      missingId = "tvCoupon";
      AppCompatTextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      missingId = "tvCouponLabel";
      AppCompatTextView tvCouponLabel = rootView.findViewById(id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      // tvCouponToYuan and tvWithdraw are typed as RoundCornerTextView, so the layout must use
      // that class for these ids, not a plain text view.
      id = R.id.tv_coupon_to_yuan;
      missingId = "tvCouponToYuan";
      RoundCornerTextView tvCouponToYuan = rootView.findViewById(id);
      if (tvCouponToYuan == null) {
        break missingId;
      }

      id = R.id.tv_way_ali_pay;
      missingId = "tvWayAliPay";
      AppCompatTextView tvWayAliPay = rootView.findViewById(id);
      if (tvWayAliPay == null) {
        break missingId;
      }

      id = R.id.tv_way_wechat;
      missingId = "tvWayWechat";
      AppCompatTextView tvWayWechat = rootView.findViewById(id);
      if (tvWayWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      missingId = "tvWithdraw";
      RoundCornerTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      missingId = "tvWithdrawHint";
      AppCompatTextView tvWithdrawHint = rootView.findViewById(id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_label;
      missingId = "tvWithdrawLabel";
      AppCompatTextView tvWithdrawLabel = rootView.findViewById(id);
      if (tvWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_rate;
      missingId = "tvWithdrawRate";
      AppCompatTextView tvWithdrawRate = rootView.findViewById(id);
      if (tvWithdrawRate == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      missingId = "tvWithdrawRecord";
      AppCompatTextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.yab_action_bar;
      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile but bind the wrong views.
      return new FragmentCouponWithdrawBinding((ConstraintLayout) rootView, clCoupon, clWithdraw,
          clWithdrawCategory, clWithdrawConfig, rvChooseItems, svWithdrawConfig,
          tvChooseWithdrawCategory, tvChooseWithdrawWay, tvCoupon, tvCouponLabel, tvCouponToYuan,
          tvWayAliPay, tvWayWechat, tvWithdraw, tvWithdrawHint, tvWithdrawLabel, tvWithdrawRate,
          tvWithdrawRecord, yabActionBar);
    }
    // Example: if cl_withdraw_category is absent, the first two lookups succeed, missingId is set
    // to "clWithdrawCategory", and the null check breaks out. The message then reads "Missing
    // required view with ID: clWithdrawCategory"; the numeric id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
