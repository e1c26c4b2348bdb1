/*
 * Binds the dialog_confirm_exchange_success layout to seven typed child fields plus its root. The
 * inflate overloads create the view tree and delegate to bind. bind finds each child by id, aborts
 * with an exception naming the first one it cannot find, and otherwise builds an immutable holder.
 * getRoot returns the root bind was given, so callers show that view and reach its children
 * through the fields.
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

public final class DialogConfirmExchangeSuccessBinding implements ViewBinding {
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

  public DialogConfirmExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogConfirmExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(io.rong.callkit.R.layout.dialog_confirm_exchange_success, parent, false);
    // Requires a non-null parent; with a null parent and attachToParent true, addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExchangeSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Each step first records the id and field name, then looks the view up, so a break leaves
    // missingName pointing at exactly the view that failed.
    missingId: {
      id = R.id.cl_Container;
      missingName = "clContainer";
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
      // The result is cast to AppCompatImageView on assignment, so a view of an unrelated type
      // under this id fails with ClassCastException rather than reaching the null check.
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

      // Only reached after all seven checks pass, so every field of the holder is non-null.
      return new DialogConfirmExchangeSuccessBinding((ConstraintLayout) rootView, clContainer,
          clRootLayout, ivIcon, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Thrown for a layout lacking, for example, tvTitle: the message reads "Missing required view
    // with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
