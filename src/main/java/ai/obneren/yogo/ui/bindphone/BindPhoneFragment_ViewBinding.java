/*
 * Binds BindPhoneFragment's four view fields from its inflated layout and clears them again on
 * unbind.
 */
package ai.obneren.yogo.ui.bindphone;

import ai.obneren.base.view.RoundCornerTextView;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  public BindPhoneFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and names the field in
   * the message.
   */
  @UiThread
  public BindPhoneFragment_ViewBinding(BindPhoneFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_login_auth_code, "field 'etAuthCode'", AppCompatEditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_getAuthCode, "field 'tvGetAuthCode'", AppCompatTextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.rtv_complete, "field 'tvComplete'", RoundCornerTextView.class);
  }

  /**
   * Nulls the target first, so a second call throws "Bindings already cleared". It then drops the
   * view references so the fragment stops holding them.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.tvComplete = null;
  }
}
