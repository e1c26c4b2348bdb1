/*
 * Binds the dialog_confirm_normal layout to typed fields for its root and six child views. inflate
 * creates the tree and forwards the root to bind, which checks that each child id resolves to a
 * view before building the holder. getRoot then returns that same root. Any absent child makes
 * bind throw, so a binding returned by bind never holds a null field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class DialogConfirmNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final RoundCornerTextView tvCancel;

  @NonNull
  public final RoundCornerTextView tvConfirm;

  @NonNull
  public final RoundCornerTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references as given without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public DialogConfirmNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootLayout,
      @NonNull RoundCornerTextView tvCancel, @NonNull RoundCornerTextView tvConfirm,
      @NonNull RoundCornerTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRootLayout = clRootLayout;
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
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the return value the layout root, which bind
    // expects, since inflate with attachment would return the parent instead.
    View root = inflater.inflate(io.rong.callkit.R.layout.dialog_confirm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // The labeled block lets any lookup jump straight to the throw below; execution cannot run off
    // the block's end because the block ends with a return.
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

      id = R.id.tv_Cancel;
      missingName = "tvCancel";
      // The lookup's result is cast to RoundCornerTextView on assignment, so a view of another
      // type under tv_Cancel causes a ClassCastException rather than this null check.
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

      return new DialogConfirmNormalBinding((ConstraintLayout) rootView, clContainer, clRootLayout,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // If tvConfirm is missing, the message is "Missing required view with ID: tvConfirm" and
    // tvContent and tvTitle are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
