/*
 * Binds the phone-binding form layout: two edit fields for phone and auth code, a get-code button,
 * labels, hint and get-code text, two separator views and an inner root layout. inflate builds the
 * view tree and hands its root to bind, and bind can also wrap a tree built elsewhere. bind finds
 * nine children by id, stops with an exception naming the first absent one, and otherwise passes
 * them all to the constructor.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RoundCornerTextView rctvGetAuthCode;

  /**
   * Distinct field from rootView: it is found by the root_layout id, and since findViewById also
   * matches the view it is called on, it is the same object as rootView whenever the layout root
   * carries that id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final AppCompatTextView tvBindPhoneLabel;

  @NonNull
  public final AppCompatTextView tvGetAuthCode;

  /**
   * Typed as plain View, so only generic View members are available on it without a cast.
   */
  @NonNull
  public final View vAuthCodeSeparator;

  @NonNull
  public final View vPhoneSeparator;

  /**
   * Keeps references only; the fields are final, so they cannot be pointed at other views after
   * construction.
   */
  public FragmentBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAuthCode, @NonNull AppCompatEditText etPhone,
      @NonNull RoundCornerTextView rctvGetAuthCode, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvBindPhoneHint, @NonNull AppCompatTextView tvBindPhoneLabel,
      @NonNull AppCompatTextView tvGetAuthCode, @NonNull View vAuthCodeSeparator,
      @NonNull View vPhoneSeparator) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.rctvGetAuthCode = rctvGetAuthCode;
    this.rootLayout = rootLayout;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvBindPhoneLabel = tvBindPhoneLabel;
    this.tvGetAuthCode = tvGetAuthCode;
    this.vAuthCodeSeparator = vAuthCodeSeparator;
    this.vPhoneSeparator = vPhoneSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout's root instead of the parent, as
    // bind's cast needs.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // When true, parent must be non-null, since addView is called on it; the view is added before
    // bind runs, so a missing child throws only after attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    int id;
    String missingId;
    // The labeled block lets every failed check share one throw; each step sets missingId before
    // the lookup so the name matches the view that came back null.
    missingId: {
      id = R.id.et_auth_code;
      missingId = "etAuthCode";
      AppCompatEditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rctv_get_auth_code;
      missingId = "rctvGetAuthCode";
      RoundCornerTextView rctvGetAuthCode = rootView.findViewById(id);
      if (rctvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.root_layout;
      missingId = "rootLayout";
      // Looked up on rootView like every other child, so a root that itself has id root_layout
      // satisfies this step.
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_hint;
      missingId = "tvBindPhoneHint";
      AppCompatTextView tvBindPhoneHint = rootView.findViewById(id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_label;
      missingId = "tvBindPhoneLabel";
      AppCompatTextView tvBindPhoneLabel = rootView.findViewById(id);
      if (tvBindPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_getAuthCode;
      missingId = "tvGetAuthCode";
      AppCompatTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.v_auth_code_separator;
      missingId = "vAuthCodeSeparator";
      View vAuthCodeSeparator = rootView.findViewById(id);
      if (vAuthCodeSeparator == null) {
        break missingId;
      }

      id = R.id.v_phone_separator;
      missingId = "vPhoneSeparator";
      View vPhoneSeparator = rootView.findViewById(id);
      if (vPhoneSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the children are found; a different root
      // class throws ClassCastException.
      return new FragmentBindPhoneBinding((ConstraintLayout) rootView, etAuthCode, etPhone,
          rctvGetAuthCode, rootLayout, tvBindPhoneHint, tvBindPhoneLabel, tvGetAuthCode,
          vAuthCodeSeparator, vPhoneSeparator);
    }
    // Builds the message from the field name, for example "etPhone" when et_phone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
