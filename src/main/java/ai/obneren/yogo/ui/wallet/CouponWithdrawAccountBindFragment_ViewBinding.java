/*
 * Connects the account-bind fragment's annotated fields to views in its inflated layout. The
 * constructor looks up and assigns each view. unbind nulls the fields again, and it may run only
 * once.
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

public class CouponWithdrawAccountBindFragment_ViewBinding implements Unbinder {
  public CouponWithdrawAccountBindFragment target;

  @UiThread
  public CouponWithdrawAccountBindFragment_ViewBinding(CouponWithdrawAccountBindFragment target,
      View source) {
    // The target is kept so unbind can later clear the same fragment's fields.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class; the quoted field name appears in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.yab_action_bar, "field 'actionBar'", YogoActionBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tvConfirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWithdrawAccountBindFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // fragment.
    this.target = null;

    target.actionBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
