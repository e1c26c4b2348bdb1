/*
 * Builds a holder of typed references to the children of the third-party login layout and its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by resource
 * ID in a fixed order. It returns a binding only when all are found, and otherwise throws naming
 * the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutThirdPartyLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQQ;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivWeibo;

  @NonNull
  public final TextView quickLoginLabel;

  /**
   * Held as a plain View, so only the View API is available through this field.
   */
  @NonNull
  public final View quickLoginSeparator1;

  @NonNull
  public final View quickLoginSeparator2;

  /**
   * Assigns the references as given; only bind checks that each one exists.
   */
  public LayoutThirdPartyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQQ, @NonNull AppCompatImageView ivWechat,
      @NonNull AppCompatImageView ivWeibo, @NonNull TextView quickLoginLabel,
      @NonNull View quickLoginSeparator1, @NonNull View quickLoginSeparator2) {
    this.rootView = rootView;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.quickLoginLabel = quickLoginLabel;
    this.quickLoginSeparator1 = quickLoginSeparator1;
    this.quickLoginSeparator2 = quickLoginSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned root is always the inflated view that bind
    // expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_third_party_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdPartyLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view, naming it in the exception.
    int id;
    String missingId;
    missingId: {
      // The first lookup, so a layout missing every child reports ivQQ.
      id = R.id.iv_qq;
      missingId = "ivQQ";
      AppCompatImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      missingId = "ivWechat";
      AppCompatImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      missingId = "ivWeibo";
      AppCompatImageView ivWeibo = rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.quick_login_label;
      missingId = "quickLoginLabel";
      TextView quickLoginLabel = rootView.findViewById(id);
      if (quickLoginLabel == null) {
        break missingId;
      }

      // The resource name has an underscore before the digit, but the reported name is the field
      // name quickLoginSeparator1.
      id = R.id.quick_login_separator_1;
      missingId = "quickLoginSeparator1";
      View quickLoginSeparator1 = rootView.findViewById(id);
      if (quickLoginSeparator1 == null) {
        break missingId;
      }

      id = R.id.quick_login_separator_2;
      missingId = "quickLoginSeparator2";
      View quickLoginSeparator2 = rootView.findViewById(id);
      if (quickLoginSeparator2 == null) {
        break missingId;
      }

      // The root cast runs only here; a root of another type throws ClassCastException even if
      // every child was found.
      return new LayoutThirdPartyLoginBinding((ConstraintLayout) rootView, ivQQ, ivWechat, ivWeibo,
          quickLoginLabel, quickLoginSeparator1, quickLoginSeparator2);
    }
    // Reached only by break, so missingId always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
