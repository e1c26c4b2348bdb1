/*
 * Binds the fragment_auth_code_login layout's eleven children to typed final fields; one of them
 * is an included layout exposed as its own LayoutThirdPartyLoginBinding. The inflate overloads
 * create the view tree and pass its root to bind, and bind can also be used alone on an existing
 * root. bind walks the IDs in declaration order, stops at the first one not found and throws with
 * that field's name; otherwise it returns a binding holding the cast root and every child. The
 * nested binding is built in the middle of this walk, so its own lookups run before those of the
 * later views here.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All fields are final and assigned once; lyThirdPartyLogin holds a child binding object rather
 * than a view.
 */
public final class FragmentAuthCodeLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeTip;

  @NonNull
  public final YogoAuthCodeEditText etAuthCode;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final LinearLayout llButtomAgree;

  /**
   * A binding for an included layout, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutThirdPartyLoginBinding lyThirdPartyLogin;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RoundCornerTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSwitchAccount;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentAuthCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeTip, @NonNull YogoAuthCodeEditText etAuthCode,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llButtomAgree,
      @NonNull LayoutThirdPartyLoginBinding lyThirdPartyLogin,
      @NonNull AppCompatTextView tvAgreement, @NonNull RoundCornerTextView tvGetAuthCode,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSwitchAccount, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.agreeTip = agreeTip;
    this.etAuthCode = etAuthCode;
    this.ivAvatar = ivAvatar;
    this.llButtomAgree = llButtomAgree;
    this.lyThirdPartyLogin = lyThirdPartyLogin;
    this.tvAgreement = tvAgreement;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvSwitchAccount = tvSwitchAccount;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment, if asked for, happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeLoginBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "agreeTip";
      AppCompatTextView agreeTip = rootView.findViewById(R.id.agree_tip);
      if (agreeTip == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      YogoAuthCodeEditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llButtomAgree";
      LinearLayout llButtomAgree = rootView.findViewById(R.id.ll_buttom_agree);
      if (llButtomAgree == null) {
        break missingId;
      }

      missingId = "lyThirdPartyLogin";
      // Looked up as a plain View because the included layout's root is wrapped in its own binding
      // below rather than stored here.
      View lyThirdPartyLogin = rootView.findViewById(R.id.ly_third_party_login);
      if (lyThirdPartyLogin == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown while binding the included layout, so it leaves
      // this method before tvAgreement and the later views are checked.
      LayoutThirdPartyLoginBinding binding_lyThirdPartyLogin = LayoutThirdPartyLoginBinding.bind(lyThirdPartyLogin);

      missingId = "tvAgreement";
      AppCompatTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      RoundCornerTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvHint";
      AppCompatTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvPhone";
      AppCompatTextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSwitchAccount";
      AppCompatTextView tvSwitchAccount = rootView.findViewById(R.id.tv_switch_account);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all eleven
      // lookups have succeeded.
      return new FragmentAuthCodeLoginBinding((ConstraintLayout) rootView, agreeTip, etAuthCode,
          ivAvatar, llButtomAgree, binding_lyThirdPartyLogin, tvAgreement, tvGetAuthCode, tvHint,
          tvPhone, tvSwitchAccount, yabActionBar);
    }
    // Example: if agree_tip exists but et_auth_code does not, the walk breaks at the second step
    // and the message ends in etAuthCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
