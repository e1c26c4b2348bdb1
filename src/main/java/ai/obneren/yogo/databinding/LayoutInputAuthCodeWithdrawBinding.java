/*
 * Finds an edit text, a text view and a plain View inside layout_input_auth_code_withdraw and
 * keeps them, with the ConstraintLayout root, in final fields. bind performs the lookups and the
 * inflate overloads call it after inflating, so each instance they return has all three views
 * present.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class LayoutInputAuthCodeWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatTextView tvGetAuthCode;

  @NonNull
  public final View vSeparator;

  public LayoutInputAuthCodeWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAuthCode, @NonNull AppCompatTextView tvGetAuthCode,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.tvGetAuthCode = tvGetAuthCode;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAuthCodeWithdrawBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The three lookups run in field order, and the first to return null breaks out with missingId
    // set to its field name. A tree holding et_auth_code and tv_get_auth_code but not vSeparator
    // throws with "vSeparator".
    missingId: {
      id = R.id.et_auth_code;
      missingId = "etAuthCode";
      // A view that exists under this ID but is not an AppCompatEditText causes ClassCastException
      // at this assignment rather than the missing-view exception.
      AppCompatEditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      missingId = "tvGetAuthCode";
      AppCompatTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      missingId = "vSeparator";
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new LayoutInputAuthCodeWithdrawBinding((ConstraintLayout) rootView, etAuthCode,
          tvGetAuthCode, vSeparator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInputAuthCodeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is left without a parent or parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAuthCodeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, this returns the inflated root itself rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_input_auth_code_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
