/*
 * Binds the dialog_delete_device layout to its root and four children: a plain View and three
 * TextViews. Either inflate overload builds the tree and forwards the root to bind. bind checks
 * each child id in turn and throws on the first missing one, so a binding it returns has all five
 * fields set. getRoot returns the same root bind received.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDeleteDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dddBg;

  @NonNull
  public final TextView dddCancel;

  @NonNull
  public final TextView dddDelete;

  @NonNull
  public final TextView dddTitle;

  public DialogDeleteDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View dddBg,
      @NonNull TextView dddCancel, @NonNull TextView dddDelete, @NonNull TextView dddTitle) {
    this.rootView = rootView;
    this.dddBg = dddBg;
    this.dddCancel = dddCancel;
    this.dddDelete = dddDelete;
    this.dddTitle = dddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_device, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      // A missing ddd_bg view stops bind right here, so the error names dddBg and no other lookup
      // runs.
      id = R.id.ddd_bg;
      missingName = "dddBg";
      View dddBg = rootView.findViewById(id);
      if (dddBg == null) {
        break missingId;
      }

      id = R.id.ddd_cancel;
      missingName = "dddCancel";
      TextView dddCancel = rootView.findViewById(id);
      if (dddCancel == null) {
        break missingId;
      }

      id = R.id.ddd_delete;
      missingName = "dddDelete";
      TextView dddDelete = rootView.findViewById(id);
      if (dddDelete == null) {
        break missingId;
      }

      id = R.id.ddd_title;
      missingName = "dddTitle";
      TextView dddTitle = rootView.findViewById(id);
      if (dddTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, despite all children
      // being found.
      return new DialogDeleteDeviceBinding((ConstraintLayout) rootView, dddBg, dddCancel, dddDelete,
          dddTitle);
    }
    // missingName holds the field whose lookup failed, e.g. "dddDelete" when only that view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
