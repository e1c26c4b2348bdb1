/*
 * Binds the dialog_anchor_down layout to a holder of six views under a ConstraintLayout root: two
 * nested ConstraintLayouts, three RoundCornerTextViews (cancel, confirm and content) and an
 * AppCompatTextView title. inflate turns the resource into a view tree and passes the root to
 * bind. bind looks up each child in field order and either builds the holder or throws, naming the
 * first view missing. Resource IDs come from more than one R class, and each ID must resolve to a
 * view present under the inflated root.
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

public final class DialogAnchorDownBinding implements ViewBinding {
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

  public DialogAnchorDownBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAnchorDownBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Lookups run in the order cancel, clContainer, clRootLayout, confirm, content, title. If
    // confirm and title are both missing, the exception names confirm.
    missingId: {
      RoundCornerTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      ConstraintLayout clContainer = rootView.findViewById(R.id.cl_Container);
      if (clContainer == null) {
        missingId = "clContainer";
        break missingId;
      }

      ConstraintLayout clRootLayout = rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        missingId = "clRootLayout";
        break missingId;
      }

      RoundCornerTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        missingId = "confirm";
        break missingId;
      }

      // content and title use IDs from R classes other than the one imported at the top; the
      // layout itself still comes from the imported R.
      RoundCornerTextView content = rootView.findViewById(com.vivo.push.R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      AppCompatTextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new DialogAnchorDownBinding((ConstraintLayout) rootView, cancel, clContainer,
          clRootLayout, confirm, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAnchorDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anchor_down, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
