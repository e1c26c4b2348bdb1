/*
 * Gives typed access to the root and seven child views of the dialog_confirm_exchange_fail layout.
 * inflate builds the tree and passes the root to bind, which resolves each child by id in field
 * order. bind constructs the holder only when every lookup succeeds, and getRoot returns the root
 * that bind received. Field values never change after construction.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class DialogConfirmExchangeFailBinding implements ViewBinding {
  /**
   * The view passed to bind, held under its ConstraintLayout type and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundCornerTextView tvCancel;

  @NonNull
  public final RoundCornerTextView tvConfirm;

  @NonNull
  public final RoundCornerTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogConfirmExchangeFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull RoundCornerTextView tvCancel,
      @NonNull RoundCornerTextView tvConfirm, @NonNull RoundCornerTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRootLayout = clRootLayout;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExchangeFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExchangeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here inflate returns the new root rather than the parent; attachment happens
    // separately so bind always receives the layout's own root.
    View root = inflater.inflate(io.rong.callkit.R.layout.dialog_confirm_exchange_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExchangeFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Lookups run in field order and stop at the first null: if ivIcon is absent, tvCancel,
    // tvConfirm, tvContent and tvTitle are never searched and missingName is "ivIcon".
    missingId: {
      id = R.id.cl_Container;
      missingName = "clContainer";
      // findViewById checks the root itself and then its descendants, so a child nested at any
      // depth is found.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_RootLayout;
      missingName = "clRootLayout";
      ConstraintLayout clRootLayout = rootView.findViewById(id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.iv_Icon;
      missingName = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      missingName = "tvCancel";
      RoundCornerTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      missingName = "tvConfirm";
      RoundCornerTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.tv_Content;
      missingName = "tvContent";
      RoundCornerTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      missingName = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogConfirmExchangeFailBinding((ConstraintLayout) rootView, clContainer,
          clRootLayout, ivIcon, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
