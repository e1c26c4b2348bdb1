/*
 * Binds the dialog_connect_timeout layout to typed fields: its root, a plain View and three
 * TextViews. inflate creates the tree and hands the root to bind, which finds the four children by
 * id and builds the holder only if all exist; getRoot returns that root.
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

public final class DialogConnectTimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under dct_bg is accepted by the lookup.
   */
  @NonNull
  public final View dctBg;

  @NonNull
  public final TextView dctConfirm;

  @NonNull
  public final TextView dctDesc;

  @NonNull
  public final TextView dctTitle;

  public DialogConnectTimeoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dctBg,
      @NonNull TextView dctConfirm, @NonNull TextView dctDesc, @NonNull TextView dctTitle) {
    this.rootView = rootView;
    this.dctBg = dctBg;
    this.dctConfirm = dctConfirm;
    this.dctDesc = dctDesc;
    this.dctTitle = dctTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the new root because attachment is false; attachToParent is honored by
    // adding the root to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_connect_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectTimeoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups go in field order and stop at the first null; a missing dctDesc means dctTitle is
      // never searched.
      id = R.id.dct_bg;
      missingName = "dctBg";
      View dctBg = rootView.findViewById(id);
      if (dctBg == null) {
        break missingId;
      }

      id = R.id.dct_confirm;
      missingName = "dctConfirm";
      TextView dctConfirm = rootView.findViewById(id);
      if (dctConfirm == null) {
        break missingId;
      }

      id = R.id.dct_desc;
      missingName = "dctDesc";
      TextView dctDesc = rootView.findViewById(id);
      if (dctDesc == null) {
        break missingId;
      }

      id = R.id.dct_title;
      missingName = "dctTitle";
      TextView dctTitle = rootView.findViewById(id);
      if (dctTitle == null) {
        break missingId;
      }

      // Every child is non-null here; the cast still fails if the root is not a ConstraintLayout.
      return new DialogConnectTimeoutBinding((ConstraintLayout) rootView, dctBg, dctConfirm,
          dctDesc, dctTitle);
    }
    // The message carries the field name, e.g. "Missing required view with ID: dctDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
