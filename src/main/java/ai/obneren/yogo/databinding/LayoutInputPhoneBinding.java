/*
 * Looks up an edit text, an image view, a separator View and a text view inside
 * layout_input_phone, and stores them with the ConstraintLayout root in final fields for direct
 * access. The inflate overloads inflate the layout and pass its root to bind, which performs the
 * lookups in a fixed order and throws NullPointerException naming the first absent view.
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

public final class LayoutInputPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvPhonePrefix;

  public LayoutInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivClear,
      @NonNull View separator, @NonNull AppCompatTextView tvPhonePrefix) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.separator = separator;
    this.tvPhonePrefix = tvPhonePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // All four lookups must succeed to reach the return. A tree missing both iv_clear and
    // tv_phone_prefix reports only "ivClear", because the second check breaks out before the
    // fourth runs.
    missingId: {
      id = R.id.et_phone;
      missingId = "etPhone";
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.separator;
      missingId = "separator";
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_phone_prefix;
      missingId = "tvPhonePrefix";
      // If tv_phone_prefix exists but is not an AppCompatTextView, the assignment throws
      // ClassCastException rather than reaching the null check.
      AppCompatTextView tvPhonePrefix = rootView.findViewById(id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      return new LayoutInputPhoneBinding((ConstraintLayout) rootView, etPhone, ivClear, separator,
          tvPhonePrefix);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so callers that need one must add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_phone, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
