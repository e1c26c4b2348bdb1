/*
 * Binds the dialog_confirm_sign_off layout to typed fields for the root and six children: cancel,
 * confirm, content and title views plus two ConstraintLayouts. inflate builds the tree and passes
 * its root to bind. bind resolves the children in field order, throws on the first absent one, and
 * otherwise constructs the holder whose getRoot returns that root.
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

public final class DialogConfirmSignOffBinding implements ViewBinding {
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

  public DialogConfirmSignOffBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogConfirmSignOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so it returns the new root; when attachToParent is true the
    // root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(io.rong.callkit.R.layout.dialog_confirm_sign_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSignOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // missingName is overwritten before every lookup, so at a break it names the first view in
    // order that was absent; e.g. cancel found but clContainer missing gives "clContainer".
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

      // Casting the root succeeds only when the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new DialogConfirmSignOffBinding((ConstraintLayout) rootView, cancel, clContainer,
          clRootLayout, confirm, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
