/*
 * Connects the auth-code fragment's annotated fields to views in its inflated layout. The
 * constructor assigns each required view. unbind clears the fields and may run only once.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class CouponWithdrawAuthCodeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can find and clear the same fragment's fields; it is null once unbind has run.
   */
  public CouponWithdrawAuthCodeFragment target;

  @UiThread
  public CouponWithdrawAuthCodeFragment_ViewBinding(CouponWithdrawAuthCodeFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the message includes the quoted
    // field name.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", AppCompatTextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", AppCompatEditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", AppCompatTextView.class);
    // The withdraw button is looked up as RoundCornerTextView, so the layout must use that class
    // for tv_withdraw.
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWithdrawAuthCodeFragment target = this.target;
    // Calling unbind again after it has already run throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binder stops holding the fragment even while its
    // fields are being cleared.
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvPhoneHint = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.tvWithdraw = null;
  }
}
