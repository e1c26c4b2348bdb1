/*
 * Binds the twelve views of AuthCodeLoginFragment from an inflated layout into its public fields,
 * including the avatar, phone text, code input, get-code button, three third-party icons and a
 * plain container view. The constructor fills all of them at once, and unbind releases them. After
 * unbind the fragment must not use those fields.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class AuthCodeLoginFragment_ViewBinding implements Unbinder {
  public AuthCodeLoginFragment target;

  @UiThread
  public AuthCodeLoginFragment_ViewBinding(AuthCodeLoginFragment target, View source) {
    // The target is kept so unbind can reach the fragment whose fields it must clear.
    this.target = target;

    // Each typed lookup throws when the id is absent or the view has a different type. The quoted
    // text names the field in that message.
    target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", YogoAuthCodeEditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", AppCompatTextView.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", AppCompatTextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", AppCompatImageView.class);
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", AppCompatImageView.class);
    // This lookup uses findRequiredView without a type argument because the field is a plain View;
    // it still throws when the id is absent.
    target.vThirdPartyLogin = Utils.findRequiredView(source, R.id.v_third_party_login, "field 'vThirdPartyLogin'");
    target.tvSwitchAccount = Utils.findRequiredViewAsType(source, R.id.tv_switch_account, "field 'tvSwitchAccount'", AppCompatTextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCodeLoginFragment target = this.target;
    // A null target marks the binding as already unbound, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // All bound fields are set to null here, so none keep their view
    // references after unbind.
    target.yogoActionBar = null;
    target.ivAvatar = null;
    target.tvPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.tvSwitchAccount = null;
    target.tvHint = null;
    target.ivWechat = null;
    target.ivQQ = null;
    target.ivWeibo = null;
    target.vThirdPartyLogin = null;
    target.tvAgreement = null;
  }
}
