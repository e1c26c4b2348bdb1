/*
 * Binds CouponWithdrawNoAccountFragment's five view fields through ButterKnife and releases them.
 * The constructor looks up and casts each view by id, and unbind nulls them once, so it must
 * follow construction.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class CouponWithdrawNoAccountFragment_ViewBinding implements Unbinder {
  public CouponWithdrawNoAccountFragment target;

  @UiThread
  public CouponWithdrawNoAccountFragment_ViewBinding(CouponWithdrawNoAccountFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name appears in
    // the error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", YogoActionBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tvConfirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWithdrawNoAccountFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
