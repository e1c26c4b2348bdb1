/*
 * Binds the views of the fragment_auth_code layout (an auth-code field, two labels, a get-code
 * button and an action bar) to typed final fields. Both inflate overloads funnel into bind, which
 * can also be called directly on a root inflated elsewhere. bind checks five child IDs in
 * declaration order. The first missing one stops the lookup and its field name goes into the
 * thrown exception; otherwise a binding holding the cast root and all five views is returned.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.base.view.RoundCornerTextView;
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

/**
 * Every field is final and set once by the constructor, which does no null checks of its own
 * despite the annotations.
 */
public final class FragmentAuthCodeBinding implements ViewBinding {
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

  public FragmentAuthCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the layout's root params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. When attachToParent is true the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      // Lookups run in this order, so if several views are missing the message names the earliest
      // one here, not all of them.
      missingId = "etAuthCode";
      YogoAuthCodeEditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "tvAuthCodeHint";
      AppCompatTextView tvAuthCodeHint = rootView.findViewById(R.id.tv_auth_code_hint);
      if (tvAuthCodeHint == null) {
        break missingId;
      }

      missingId = "tvAuthCodeLabel";
      AppCompatTextView tvAuthCodeLabel = rootView.findViewById(R.id.tv_auth_code_label);
      if (tvAuthCodeLabel == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      RoundCornerTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAuthCodeBinding((ConstraintLayout) rootView, etAuthCode, tvAuthCodeHint,
          tvAuthCodeLabel, tvGetAuthCode, yabActionBar);
    }
    // The labelled block only falls through to here after a break, so missingId always holds the
    // name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
