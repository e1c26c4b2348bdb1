/*
 * Gives typed access to the view_wechat_pay_result layout: its ConstraintLayout root and one
 * included layout wrapped in a ViewNormalInfoBinding. Both inflate overloads pass the inflated
 * root to bind, which finds the child by ID and throws at once if it is missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewWechatPayResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final ViewNormalInfoBinding clDialog;

  public ViewWechatPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNormalInfoBinding clDialog) {
    this.rootView = rootView;
    this.clDialog = clDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWechatPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWechatPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added below on request;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_wechat_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWechatPayResultBinding bind(@NonNull View rootView) {
    View clDialog = rootView.findViewById(R.id.clDialog);
    if (clDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("clDialog"));
    }
    ViewNormalInfoBinding binding_clDialog = ViewNormalInfoBinding.bind(clDialog);

    // The cast assumes the layout root is a ConstraintLayout; any other root type fails here with
    // ClassCastException.
    return new ViewWechatPayResultBinding((ConstraintLayout) rootView, binding_clDialog);
  }
}
