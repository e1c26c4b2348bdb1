/*
 * Binds the eight view fields of MyCouponFragment from the inflated root by id, and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCouponFragment_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind, and that null marks the bindings as cleared.
	 */
	public MyCouponFragment target;

	@UiThread
	public MyCouponFragment_ViewBinding(MyCouponFragment target, View source)
	{
		this.target = target;

		target.actionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'actionBar'", YogoActionBar.class);
		target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", AppCompatTextView.class);
		target.tvCouponToYuan = Utils.findRequiredViewAsType(source, R.id.tv_coupon_to_yuan, "field 'tvCouponToYuan'", RoundCornerTextView.class);
		target.tvCouponLabel = Utils.findRequiredViewAsType(source, R.id.tv_coupon_label, "field 'tvCouponLabel'", AppCompatTextView.class);
		target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", RoundCornerTextView.class);
		target.tvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_exchange_record, "field 'tvExchangeRecord'", AppCompatTextView.class);
		target.rvChooseItems = Utils.findRequiredViewAsType(source, R.id.rv_choose_items, "field 'rvChooseItems'", RecyclerView.class);
		target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", RoundCornerTextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MyCouponFragment target = this.target;
		// A second unbind fails instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The field is cleared before the view references, so a later unbind call hits the check
		// above.
		this.target = null;

		target.actionBar = null;
		target.tvCoupon = null;
		target.tvCouponToYuan = null;
		target.tvCouponLabel = null;
		target.tvWithdraw = null;
		target.tvExchangeRecord = null;
		target.rvChooseItems = null;
		target.tvExchange = null;
	}
}
