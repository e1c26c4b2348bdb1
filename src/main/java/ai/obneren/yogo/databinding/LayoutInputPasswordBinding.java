/*
 * Collects five views of layout_input_password under a ConstraintLayout root: an edit text, an
 * image view, a plain separator View and two text views. bind resolves each by ID in field order
 * and constructs the instance only when all are found. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then hand the root to bind.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvWarning;

  /**
   * Keeps the references exactly as passed; nothing here checks for null, so the guarantee that
   * fields are set comes from bind.
   */
  public LayoutInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivShowPassword,
      @NonNull View separator, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivShowPassword = ivShowPassword;
    this.separator = separator;
    this.tvLabel = tvLabel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup so that a break reports the right name. If only
    // tv_warning is absent, the first four lookups succeed and the fifth yields "Missing required
    // view with ID: tvWarning".
    missingId: {
      id = R.id.et_password;
      missingId = "etPassword";
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      missingId = "ivShowPassword";
      AppCompatImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // Same constant as R.id.separator, since R here is the imported io.rong.callkit.R.
      id = io.rong.callkit.R.id.separator;
      missingId = "separator";
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingId = "tvLabel";
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      missingId = "tvWarning";
      AppCompatTextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout, even though every
      // child lookup passed.
      return new LayoutInputPasswordBinding((ConstraintLayout) rootView, etPassword, ivShowPassword,
          separator, tvLabel, tvWarning);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a given parent supply layout parameters while still returning this
    // layout's root; attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.layout_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
