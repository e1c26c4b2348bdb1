/*
 * Wraps the dialog_withdraw_submit_result layout: a ConstraintLayout root, an inner
 * ConstraintLayout, and a nested ViewNormalInfoBinding built from the view with ID cl_dialog.
 * inflate builds the tree and delegates to bind. bind finds cl_dialog, hands it to
 * ViewNormalInfoBinding.bind, then finds cl_root, and throws NullPointerException naming the first
 * view that was not found.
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

public final class DialogWithdrawSubmitResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object rather than a View; the widgets under cl_dialog are reached through it.
   */
  @NonNull
  public final ViewNormalInfoBinding clDialog;

  @NonNull
  public final ConstraintLayout clRoot;

  public DialogWithdrawSubmitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNormalInfoBinding clDialog, @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSubmitResultBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "clDialog";
      View clDialog = rootView.findViewById(R.id.cl_dialog);
      if (clDialog == null) {
        break missingId;
      }
      // This runs before clRoot is looked up, so the nested binding is already built, and then
      // discarded, if cl_root turns out to be missing.
      ViewNormalInfoBinding binding_clDialog = ViewNormalInfoBinding.bind(clDialog);

      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      return new DialogWithdrawSubmitResultBinding((ConstraintLayout) rootView, binding_clDialog,
          clRoot);
    }
    // Reached only by a break, so missingId names either clDialog or clRoot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
