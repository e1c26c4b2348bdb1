/*
 * Binds the dialog_common_base layout: a ConstraintLayout root with five dcb_ text views (title,
 * subtitle, confirm, left and right texts). inflate creates the tree from the resource and gives
 * its root to bind. bind finds the five children in field order and builds the holder, or throws a
 * NullPointerException naming the first view that is missing. The fields are final and set once in
 * the constructor, so a holder always refers to the views found at bind time.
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

public final class DialogCommonBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dcbConfirm;

  @NonNull
  public final TextView dcbLeftText;

  @NonNull
  public final TextView dcbRightText;

  @NonNull
  public final TextView dcbSubtitle;

  @NonNull
  public final TextView dcbTitle;

  public DialogCommonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dcbConfirm, @NonNull TextView dcbLeftText,
      @NonNull TextView dcbRightText, @NonNull TextView dcbSubtitle,
      @NonNull TextView dcbTitle) {
    this.rootView = rootView;
    this.dcbConfirm = dcbConfirm;
    this.dcbLeftText = dcbLeftText;
    this.dcbRightText = dcbRightText;
    this.dcbSubtitle = dcbSubtitle;
    this.dcbTitle = dcbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBaseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // The first null lookup breaks out of the block and skips the return. For example, with
    // dcb_right_text absent, dcbConfirm and dcbLeftText are found, then missingId becomes
    // "dcbRightText" and the throw below runs.
    missingId: {
      TextView dcbConfirm = rootView.findViewById(R.id.dcb_confirm);
      if (dcbConfirm == null) {
        missingId = "dcbConfirm";
        break missingId;
      }

      TextView dcbLeftText = rootView.findViewById(R.id.dcb_left_text);
      if (dcbLeftText == null) {
        missingId = "dcbLeftText";
        break missingId;
      }

      TextView dcbRightText = rootView.findViewById(R.id.dcb_right_text);
      if (dcbRightText == null) {
        missingId = "dcbRightText";
        break missingId;
      }

      TextView dcbSubtitle = rootView.findViewById(R.id.dcb_subtitle);
      if (dcbSubtitle == null) {
        missingId = "dcbSubtitle";
        break missingId;
      }

      TextView dcbTitle = rootView.findViewById(R.id.dcb_title);
      if (dcbTitle == null) {
        missingId = "dcbTitle";
        break missingId;
      }

      return new DialogCommonBaseBinding((ConstraintLayout) rootView, dcbConfirm, dcbLeftText,
          dcbRightText, dcbSubtitle, dcbTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCommonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; the root then gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static DialogCommonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
