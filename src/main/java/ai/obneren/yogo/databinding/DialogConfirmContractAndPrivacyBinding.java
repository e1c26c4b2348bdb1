/*
 * Gives typed access to the views of the dialog_confirm_contract_and_privacy layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each of six
 * child views by id and, only if all are present, wraps them with the root in an immutable holder
 * whose getRoot returns that root. A layout missing any child fails in bind with an exception
 * rather than yielding a partly filled object.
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

public final class DialogConfirmContractAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView cancel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final RoundCornerTextView confirm;

  @NonNull
  public final RoundCornerTextView content;

  @NonNull
  public final AppCompatTextView title;

  public DialogConfirmContractAndPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView cancel, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clRootLayout, @NonNull RoundCornerTextView confirm,
      @NonNull RoundCornerTextView content, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clContainer = clContainer;
    this.clRootLayout = clRootLayout;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmContractAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmContractAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, while a non-null
    // parent still supplies its layout params; attachment, when requested, is done by hand below.
    View root = inflater.inflate(io.rong.callkit.R.layout.dialog_confirm_contract_and_privacy, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmContractAndPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A failed lookup breaks out of this labeled block past the return, with missingName still
    // holding that view's field name.
    missingId: {
      id = io.rong.callkit.R.id.cancel;
      missingName = "cancel";
      RoundCornerTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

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

      id = io.rong.callkit.R.id.confirm;
      missingName = "confirm";
      RoundCornerTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = com.vivo.push.R.id.content;
      missingName = "content";
      RoundCornerTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      missingName = "title";
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a ConstraintLayout, even when every
      // child was found.
      return new DialogConfirmContractAndPrivacyBinding((ConstraintLayout) rootView, cancel,
          clContainer, clRootLayout, confirm, content, title);
    }
    // The message gives the field name, not the resource name: a missing title yields "Missing
    // required view with ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
