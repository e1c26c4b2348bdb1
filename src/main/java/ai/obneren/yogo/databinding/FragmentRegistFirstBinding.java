/*
 * Wraps the fragment_regist_first layout. inflate builds the view tree and passes its root to
 * bind, which finds fourteen children by ID, stores them with the root in final fields, and fails
 * on the first one missing. The ly_third_party_login view is not stored as found: it is wrapped in
 * its own LayoutThirdPartyLoginBinding, so its inner views are reached through that nested
 * binding. Callers use the fields for individual widgets and getRoot for the whole tree.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRegistFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeTip;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivAgreeDot;

  @NonNull
  public final LinearLayout llButtomAgree;

  /**
   * Holds a nested binding built from the included view rather than the view itself, and the
   * widgets inside it come from LayoutThirdPartyLoginBinding.
   */
  @NonNull
  public final LayoutThirdPartyLoginBinding lyThirdPartyLogin;

  @NonNull
  public final RoundCornerTextView rctvGetAuthCode;

  /**
   * Looked up by ID separately from rootView, which is the root given to bind after the cast.
   * findViewById also checks the view it is called on, so whether the two fields refer to the same
   * object depends on which view in the layout carries root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvGetAuthCode;

  @NonNull
  public final AppCompatTextView tvLoginHint;

  @NonNull
  public final AppCompatTextView tvLoginLabel;

  @NonNull
  public final View vAuthCodeSeparator;

  @NonNull
  public final View vPhoneSeparator;

  /**
   * Only assigns fields and checks nothing. bind calls it only after all fourteen lookups and the
   * nested bind have succeeded.
   */
  public FragmentRegistFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeTip, @NonNull AppCompatEditText etAuthCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivAgreeDot,
      @NonNull LinearLayout llButtomAgree, @NonNull LayoutThirdPartyLoginBinding lyThirdPartyLogin,
      @NonNull RoundCornerTextView rctvGetAuthCode, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvGetAuthCode,
      @NonNull AppCompatTextView tvLoginHint, @NonNull AppCompatTextView tvLoginLabel,
      @NonNull View vAuthCodeSeparator, @NonNull View vPhoneSeparator) {
    this.rootView = rootView;
    this.agreeTip = agreeTip;
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.ivAgreeDot = ivAgreeDot;
    this.llButtomAgree = llButtomAgree;
    this.lyThirdPartyLogin = lyThirdPartyLogin;
    this.rctvGetAuthCode = rctvGetAuthCode;
    this.rootLayout = rootLayout;
    this.tvAgreement = tvAgreement;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginLabel = tvLoginLabel;
    this.vAuthCodeSeparator = vAuthCodeSeparator;
    this.vPhoneSeparator = vPhoneSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters without attaching the
    // root, so the step below alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_regist_first, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistFirstBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingField;
    // A failed lookup jumps out of this block to the throw, so the first missing view in this
    // order is reported. For example, if both et_phone and tv_agreement are absent, the break
    // after etPhone fires first and the message names etPhone.
    missingId: {
      id = R.id.agree_tip;
      missingField = "agreeTip";
      AppCompatTextView agreeTip = rootView.findViewById(id);
      if (agreeTip == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      missingField = "etAuthCode";
      AppCompatEditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingField = "etPhone";
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree_dot;
      missingField = "ivAgreeDot";
      AppCompatImageView ivAgreeDot = rootView.findViewById(id);
      if (ivAgreeDot == null) {
        break missingId;
      }

      id = R.id.ll_buttom_agree;
      missingField = "llButtomAgree";
      LinearLayout llButtomAgree = rootView.findViewById(id);
      if (llButtomAgree == null) {
        break missingId;
      }

      id = R.id.ly_third_party_login;
      missingField = "lyThirdPartyLogin";
      // Found as a plain View, and typed access to its contents comes from the bind call below.
      View lyThirdPartyLogin = rootView.findViewById(id);
      if (lyThirdPartyLogin == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // in this method is missing and the result is thrown away.
      LayoutThirdPartyLoginBinding binding_lyThirdPartyLogin = LayoutThirdPartyLoginBinding.bind(lyThirdPartyLogin);

      id = R.id.rctv_get_auth_code;
      missingField = "rctvGetAuthCode";
      RoundCornerTextView rctvGetAuthCode = rootView.findViewById(id);
      if (rctvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.root_layout;
      missingField = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingField = "tvAgreement";
      AppCompatTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      missingField = "tvGetAuthCode";
      AppCompatTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      missingField = "tvLoginHint";
      AppCompatTextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_login_label;
      missingField = "tvLoginLabel";
      AppCompatTextView tvLoginLabel = rootView.findViewById(id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.v_auth_code_separator;
      missingField = "vAuthCodeSeparator";
      View vAuthCodeSeparator = rootView.findViewById(id);
      if (vAuthCodeSeparator == null) {
        break missingId;
      }

      id = R.id.v_phone_separator;
      missingField = "vPhoneSeparator";
      View vPhoneSeparator = rootView.findViewById(id);
      if (vPhoneSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, after every
      // lookup has already passed.
      return new FragmentRegistFirstBinding((ConstraintLayout) rootView, agreeTip, etAuthCode,
          etPhone, ivAgreeDot, llButtomAgree, binding_lyThirdPartyLogin, rctvGetAuthCode,
          rootLayout, tvAgreement, tvGetAuthCode, tvLoginHint, tvLoginLabel, vAuthCodeSeparator,
          vPhoneSeparator);
    }
    // missingField is set before each break, which the compiler requires for this use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
