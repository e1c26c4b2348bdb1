/*
 * Binds the commom_dialog_base layout: a LinearLayout root holding negative and positive buttons,
 * a RelativeLayout content container, a content TextView and a separator view. inflate builds the
 * tree and hands the root to bind. bind resolves the five children in a fixed order. It either
 * returns a binding with every field set or throws, naming the first child not found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommomDialogBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvContent;

  /**
   * Declared as a plain View, so any view type under dialog_v_btn_separate is accepted.
   */
  @NonNull
  public final View dialogVBtnSeparate;

  public CommomDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnNegative, @NonNull Button dialogBtnPositive,
      @NonNull RelativeLayout dialogContentContainer, @NonNull TextView dialogTvContent,
      @NonNull View dialogVBtnSeparate) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvContent = dialogTvContent;
    this.dialogVBtnSeparate = dialogVBtnSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so inflate returns it rather than parent. Attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.commom_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomDialogBaseBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in this order: negative button, positive button, container, content text,
    // separator. A break jumps to the throw with missingId still naming the view just searched.
    // With all five present, the return inside the block runs and the throw is skipped.
    missingId: {
      missingId = "dialogBtnNegative";
      Button dialogBtnNegative = rootView.findViewById(R.id.dialog_btn_negative);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      missingId = "dialogBtnPositive";
      Button dialogBtnPositive = rootView.findViewById(R.id.dialog_btn_positive);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      missingId = "dialogContentContainer";
      RelativeLayout dialogContentContainer = rootView.findViewById(R.id.dialog_content_container);
      if (dialogContentContainer == null) {
        break missingId;
      }

      missingId = "dialogTvContent";
      TextView dialogTvContent = rootView.findViewById(R.id.dialog_tv_content);
      if (dialogTvContent == null) {
        break missingId;
      }

      missingId = "dialogVBtnSeparate";
      View dialogVBtnSeparate = rootView.findViewById(R.id.dialog_v_btn_separate);
      if (dialogVBtnSeparate == null) {
        break missingId;
      }

      return new CommomDialogBaseBinding((LinearLayout) rootView, dialogBtnNegative,
          dialogBtnPositive, dialogContentContainer, dialogTvContent, dialogVBtnSeparate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
