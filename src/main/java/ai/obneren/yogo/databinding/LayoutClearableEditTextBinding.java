/*
 * Wraps the layout_clearable_edit_text layout: an AppCompatEditText, a plain View and an
 * AppCompatImageView under a ConstraintLayout root, each found once and kept in a final field.
 * inflate builds the view tree and passes its root to bind, which verifies all three IDs before
 * constructing the object.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class LayoutClearableEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final View fednBg;

  @NonNull
  public final AppCompatImageView ivClear;

  public LayoutClearableEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etText, @NonNull View fednBg, @NonNull AppCompatImageView ivClear) {
    this.rootView = rootView;
    this.etText = etText;
    this.fednBg = fednBg;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearableEditTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this block skips the return and reaches the throw. Because missingId is
    // reassigned before each lookup, it names the view that failed, such as "ivClear" when only
    // iv_clear is absent.
    missingId: {
      id = R.id.et_text;
      missingId = "etText";
      AppCompatEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fedn_bg;
      missingId = "fednBg";
      View fednBg = rootView.findViewById(id);
      if (fednBg == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // rootView is assumed to be a ConstraintLayout; a different root class fails with
      // ClassCastException at this cast.
      return new LayoutClearableEditTextBinding((ConstraintLayout) rootView, etText, fednBg,
          ivClear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutClearableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so inflate returns this layout's root;
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_clearable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
