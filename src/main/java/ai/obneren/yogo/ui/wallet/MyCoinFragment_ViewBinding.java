/*
 * Butter Knife binding for MyCoinFragment. The constructor finds the nine views of the coin screen
 * in the inflated layout and stores them in the fragment's public fields, and unbind nulls them
 * again. Construction belongs on the UI thread after inflation, and unbind may run only once per
 * binding.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class MyCoinFragment_ViewBinding implements Unbinder {
  public MyCoinFragment target;

  @UiThread
  public MyCoinFragment_ViewBinding(MyCoinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if an id is absent or the
    // view has another type, so each field's declared type must match the layout.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", AppCompatTextView.class);
    target.tvCoinLabel = Utils.findRequiredViewAsType(source, R.id.tv_coin_label, "field 'tvCoinLabel'", AppCompatTextView.class);
    target.tvEarnCoin = Utils.findRequiredViewAsType(source, R.id.tv_earn_coin, "field 'tvEarnCoin'", RoundCornerTextView.class);
    target.tvRechargeRecord = Utils.findRequiredViewAsType(source, R.id.tv_recharge_record, "field 'tvRechargeRecord'", AppCompatTextView.class);
    target.rvRechargeItems = Utils.findRequiredViewAsType(source, R.id.rv_recharge_items, "field 'rvRechargeItems'", RecyclerView.class);
    target.tvWayAliPay = Utils.findRequiredViewAsType(source, R.id.tv_way_ali_pay, "field 'tvWayAliPay'", AppCompatTextView.class);
    target.tvWayWechat = Utils.findRequiredViewAsType(source, R.id.tv_way_wechat, "field 'tvWayWechat'", AppCompatTextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", RoundCornerTextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoinFragment target = this.target;
    // Clearing target before the fields means a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a torn-down layout; code that
    // touches them after unbind sees null.
    target.tvCoin = null;
    target.tvCoinLabel = null;
    target.tvEarnCoin = null;
    target.tvRechargeRecord = null;
    target.rvRechargeItems = null;
    target.tvWayAliPay = null;
    target.tvWayWechat = null;
    target.tvRecharge = null;
    target.tvAgreement = null;
  }
}
