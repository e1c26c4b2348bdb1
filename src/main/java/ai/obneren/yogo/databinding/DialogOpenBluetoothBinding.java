/*
 * Wraps the dialog_open_bluetooth layout and exposes six children found under a ConstraintLayout
 * root: a plain View, four TextViews and a nested ConstraintLayout. inflate builds the tree and
 * calls bind, which looks up every child in turn, throws naming the first absent id, and otherwise
 * stores all references in final fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogOpenBluetoothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id and no cast to a narrower
   * type can fail.
   */
  @NonNull
  public final View dobBg;

  @NonNull
  public final TextView dobCancel;

  @NonNull
  public final TextView dobOpen;

  /**
   * Held apart from rootView; View.findViewById also checks the root itself, so the two can be one
   * object if the root carries R.id.dobRoot.
   */
  @NonNull
  public final ConstraintLayout dobRoot;

  @NonNull
  public final TextView dobTip;

  @NonNull
  public final TextView dobTitle;

  /**
   * Stores the references unchecked; bind is what ensures each one is non-null before calling
   * this.
   */
  public DialogOpenBluetoothBinding(@NonNull ConstraintLayout rootView, @NonNull View dobBg,
      @NonNull TextView dobCancel, @NonNull TextView dobOpen, @NonNull ConstraintLayout dobRoot,
      @NonNull TextView dobTip, @NonNull TextView dobTitle) {
    this.rootView = rootView;
    this.dobBg = dobBg;
    this.dobCancel = dobCancel;
    this.dobOpen = dobOpen;
    this.dobRoot = dobRoot;
    this.dobTip = dobTip;
    this.dobTitle = dobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards means bind sees the same root whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.dialog_open_bluetooth, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast in the final return throws ClassCastException
   * otherwise, and only once all six children are found.
   */
  @NonNull
  public static DialogOpenBluetoothBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    String missingId;
    // A break leaves the block and reaches the throw after it; missingId keeps the name assigned
    // just before the lookup that failed.
    missingView: {
      missingId = "dobBg";
      View dobBg = rootView.findViewById(R.id.dobBg);
      if (dobBg == null) {
        break missingView;
      }

      missingId = "dobCancel";
      TextView dobCancel = rootView.findViewById(R.id.dobCancel);
      if (dobCancel == null) {
        break missingView;
      }

      missingId = "dobOpen";
      TextView dobOpen = rootView.findViewById(R.id.dobOpen);
      if (dobOpen == null) {
        break missingView;
      }

      missingId = "dobRoot";
      ConstraintLayout dobRoot = rootView.findViewById(R.id.dobRoot);
      if (dobRoot == null) {
        break missingView;
      }

      missingId = "dobTip";
      TextView dobTip = rootView.findViewById(R.id.dobTip);
      if (dobTip == null) {
        break missingView;
      }

      missingId = "dobTitle";
      TextView dobTitle = rootView.findViewById(R.id.dobTitle);
      if (dobTitle == null) {
        break missingView;
      }

      // Reached only when all six lookups returned a view.
      return new DialogOpenBluetoothBinding((ConstraintLayout) rootView, dobBg, dobCancel, dobOpen,
          dobRoot, dobTip, dobTitle);
    }
    // Example: if dobBg, dobCancel and dobOpen resolve but dobRoot does not, the message is
    // "Missing required view with ID: dobRoot" and dobTip and dobTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
