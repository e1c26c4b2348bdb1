/*
 * Binds CouponWithdrawFragment's view fields through ButterKnife and releases them again. The
 * constructor looks up each view by id in the given root and casts it to the field's type. unbind
 * nulls the same fields, so it has to follow construction and can run only once.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class CouponWithdrawFragment_ViewBinding implements Unbinder {
  public CouponWithdrawFragment target;

  @UiThread
  public CouponWithdrawFragment_ViewBinding(CouponWithdrawFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", YogoActionBar.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", AppCompatTextView.class);
    target.tvCouponToYuan = Utils.findRequiredViewAsType(source, R.id.tv_coupon_to_yuan, "field 'tvCouponToYuan'", RoundCornerTextView.class);
    target.tvCouponLabel = Utils.findRequiredViewAsType(source, R.id.tv_coupon_label, "field 'tvCouponLabel'", AppCompatTextView.class);
    target.tvWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record, "field 'tvWithdrawRecord'", AppCompatTextView.class);
    target.tvWithdrawRate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_rate, "field 'tvWithdrawRate'", AppCompatTextView.class);
    target.rvChoooseItems = Utils.findRequiredViewAsType(source, R.id.rvChoooseItems, "field 'rvChoooseItems'", RecyclerView.class);
    target.tvWayAliPay = Utils.findRequiredViewAsType(source, R.id.tv_way_aliPay, "field 'tvWayAliPay'", AppCompatTextView.class);
    target.tvWayWechat = Utils.findRequiredViewAsType(source, R.id.tv_way_wechat, "field 'tvWayWechat'", AppCompatTextView.class);
    target.tvWithdrawHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tvWithdrawHint'", AppCompatTextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWithdrawFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment keeps no references to views
    // after unbinding.
    target.actionBar = null;
    target.tvCoupon = null;
    target.tvCouponToYuan = null;
    target.tvCouponLabel = null;
    target.tvWithdrawRecord = null;
    target.tvWithdrawRate = null;
    target.rvChoooseItems = null;
    target.tvWayAliPay = null;
    target.tvWayWechat = null;
    target.tvWithdrawHint = null;
    target.tvWithdraw = null;
  }
}
