/*
 * Binds the seventeen child views of the fragment_my_coin layout to final fields. They include
 * four ConstraintLayout sections, a ScrollView, a RecyclerView and two RoundCornerTextView widgets
 * from the base view package. The inflate overloads create the tree and route it through bind,
 * which resolves every id in field-declaration order. The first null result stops the search and
 * throws a NullPointerException naming that field. Only when all seventeen are found does bind
 * pass them, with the root cast to ConstraintLayout, to the constructor.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.base.view.RoundCornerTextView;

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

public final class FragmentMyCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clRechargeCategory;

  @NonNull
  public final ConstraintLayout clRechargeConfig;

  @NonNull
  public final RecyclerView rvChooseItems;

  @NonNull
  public final ScrollView svRechargeConfig;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvChooseRechargeCategory;

  @NonNull
  public final AppCompatTextView tvChooseRechargeWay;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinLabel;

  @NonNull
  public final RoundCornerTextView tvEarnCoin;

  @NonNull
  public final RoundCornerTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvRechargeLabel;

  @NonNull
  public final AppCompatTextView tvRechargeRecord;

  @NonNull
  public final AppCompatTextView tvWayAliPay;

  @NonNull
  public final AppCompatTextView tvWayWechat;

  /**
   * Takes the views positionally in field order. Nine arguments are AppCompatTextView and five are
   * ConstraintLayout, so swapping two of the same type would still compile. The call in bind must
   * list them in exactly this order.
   */
  public FragmentMyCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clRecharge,
      @NonNull ConstraintLayout clRechargeCategory, @NonNull ConstraintLayout clRechargeConfig,
      @NonNull RecyclerView rvChooseItems, @NonNull ScrollView svRechargeConfig,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvChooseRechargeCategory,
      @NonNull AppCompatTextView tvChooseRechargeWay, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCoinLabel, @NonNull RoundCornerTextView tvEarnCoin,
      @NonNull RoundCornerTextView tvRecharge, @NonNull AppCompatTextView tvRechargeLabel,
      @NonNull AppCompatTextView tvRechargeRecord, @NonNull AppCompatTextView tvWayAliPay,
      @NonNull AppCompatTextView tvWayWechat) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clRecharge = clRecharge;
    this.clRechargeCategory = clRechargeCategory;
    this.clRechargeConfig = clRechargeConfig;
    this.rvChooseItems = rvChooseItems;
    this.svRechargeConfig = svRechargeConfig;
    this.tvAgreement = tvAgreement;
    this.tvChooseRechargeCategory = tvChooseRechargeCategory;
    this.tvChooseRechargeWay = tvChooseRechargeWay;
    this.tvCoin = tvCoin;
    this.tvCoinLabel = tvCoinLabel;
    this.tvEarnCoin = tvEarnCoin;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLabel = tvRechargeLabel;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvWayAliPay = tvWayAliPay;
    this.tvWayWechat = tvWayWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while a non-null parent still shapes its
    // layout params. Attaching happens below only when requested, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_my_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoinBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // Each step stores the field name before looking the view up, so the first null breaks out
    // with that name. If tv_coin were missing, the first nine lookups would succeed, the message
    // would end in "tvCoin", and the remaining seven views would never be searched.
    missingId: {
      missingId = "clCoin";
      ConstraintLayout clCoin = rootView.findViewById(R.id.cl_coin);
      if (clCoin == null) {
        break missingId;
      }

      missingId = "clRecharge";
      ConstraintLayout clRecharge = rootView.findViewById(R.id.cl_recharge);
      if (clRecharge == null) {
        break missingId;
      }

      missingId = "clRechargeCategory";
      ConstraintLayout clRechargeCategory = rootView.findViewById(R.id.cl_recharge_category);
      if (clRechargeCategory == null) {
        break missingId;
      }

      missingId = "clRechargeConfig";
      ConstraintLayout clRechargeConfig = rootView.findViewById(R.id.cl_recharge_config);
      if (clRechargeConfig == null) {
        break missingId;
      }

      missingId = "rvChooseItems";
      RecyclerView rvChooseItems = rootView.findViewById(R.id.rv_choose_items);
      if (rvChooseItems == null) {
        break missingId;
      }

      missingId = "svRechargeConfig";
      ScrollView svRechargeConfig = rootView.findViewById(R.id.sv_recharge_config);
      if (svRechargeConfig == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      AppCompatTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvChooseRechargeCategory";
      AppCompatTextView tvChooseRechargeCategory = rootView.findViewById(R.id.tv_choose_recharge_category);
      if (tvChooseRechargeCategory == null) {
        break missingId;
      }

      missingId = "tvChooseRechargeWay";
      AppCompatTextView tvChooseRechargeWay = rootView.findViewById(R.id.tv_choose_recharge_way);
      if (tvChooseRechargeWay == null) {
        break missingId;
      }

      missingId = "tvCoin";
      AppCompatTextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      missingId = "tvCoinLabel";
      AppCompatTextView tvCoinLabel = rootView.findViewById(R.id.tv_coin_label);
      if (tvCoinLabel == null) {
        break missingId;
      }

      missingId = "tvEarnCoin";
      // findViewById is generic, so assigning to RoundCornerTextView casts the result. A view of
      // another type at this id throws ClassCastException here rather than reaching the
      // missing-view error.
      RoundCornerTextView tvEarnCoin = rootView.findViewById(R.id.tv_earn_coin);
      if (tvEarnCoin == null) {
        break missingId;
      }

      missingId = "tvRecharge";
      RoundCornerTextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      missingId = "tvRechargeLabel";
      AppCompatTextView tvRechargeLabel = rootView.findViewById(R.id.tv_recharge_label);
      if (tvRechargeLabel == null) {
        break missingId;
      }

      missingId = "tvRechargeRecord";
      AppCompatTextView tvRechargeRecord = rootView.findViewById(R.id.tv_recharge_record);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      missingId = "tvWayAliPay";
      AppCompatTextView tvWayAliPay = rootView.findViewById(R.id.tv_way_ali_pay);
      if (tvWayAliPay == null) {
        break missingId;
      }

      missingId = "tvWayWechat";
      AppCompatTextView tvWayWechat = rootView.findViewById(R.id.tv_way_wechat);
      if (tvWayWechat == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must itself be a
      // ConstraintLayout, and the arguments follow the constructor's declaration order.
      return new FragmentMyCoinBinding((ConstraintLayout) rootView, clCoin, clRecharge,
          clRechargeCategory, clRechargeConfig, rvChooseItems, svRechargeConfig, tvAgreement,
          tvChooseRechargeCategory, tvChooseRechargeWay, tvCoin, tvCoinLabel, tvEarnCoin,
          tvRecharge, tvRechargeLabel, tvRechargeRecord, tvWayAliPay, tvWayWechat);
    }
    // Only a break reaches this line, so missingId holds the field name of the first view for
    // which findViewById returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
