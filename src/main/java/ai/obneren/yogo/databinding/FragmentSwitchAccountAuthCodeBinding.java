/*
 * Gives typed access to the views of the fragment_switch_account_auth_code layout, so callers look
 * each view up only once. Both inflate overloads inflate the layout and end in bind; a caller that
 * already holds an inflated root can call bind directly. bind resolves five child views by id and
 * throws a NullPointerException naming the first one it cannot find. getRoot then returns the
 * ConstraintLayout at the top of the layout.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoAuthCodeEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSwitchAccountAuthCodeBinding implements ViewBinding {
  /**
   * Holds the layout's top view; bind casts the supplied root to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoAuthCodeEditText etAuthCode;

  @NonNull
  public final AppCompatTextView tvAuthCodeHint;

  @NonNull
  public final AppCompatTextView tvAuthCodeLabel;

  @NonNull
  public final RoundCornerTextView tvGetAuthCode;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentSwitchAccountAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoAuthCodeEditText etAuthCode, @NonNull AppCompatTextView tvAuthCodeHint,
      @NonNull AppCompatTextView tvAuthCodeLabel, @NonNull RoundCornerTextView tvGetAuthCode,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.tvAuthCodeHint = tvAuthCodeHint;
    this.tvAuthCodeLabel = tvAuthCodeLabel;
    this.tvGetAuthCode = tvGetAuthCode;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAccountAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchAccountAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens explicitly below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_switch_account_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAccountAuthCodeBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw.
    // The block ends only by return or break, so missingId is always set when the throw runs.
    missingId: {
      id = R.id.et_authCode;
      missingId = "etAuthCode";
      YogoAuthCodeEditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_authCodeHint;
      missingId = "tvAuthCodeHint";
      AppCompatTextView tvAuthCodeHint = rootView.findViewById(id);
      if (tvAuthCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_authCodeLabel;
      missingId = "tvAuthCodeLabel";
      AppCompatTextView tvAuthCodeLabel = rootView.findViewById(id);
      if (tvAuthCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_getAuthCode;
      missingId = "tvGetAuthCode";
      RoundCornerTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.yab_actionBar;
      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      return new FragmentSwitchAccountAuthCodeBinding((ConstraintLayout) rootView, etAuthCode,
          tvAuthCodeHint, tvAuthCodeLabel, tvGetAuthCode, yabActionBar);
    }
    // The message uses the binding field name, not the resource name: a missing
    // R.id.tv_authCodeHint gives "Missing required view with ID: tvAuthCodeHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
