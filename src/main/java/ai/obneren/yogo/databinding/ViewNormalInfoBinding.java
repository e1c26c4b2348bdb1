/*
 * Binds the general info dialog layout, with a dialog container, an icon, a title, a content text,
 * a cancel text and a rounded confirm button, into one object with typed fields. Every inflate
 * path ends in bind, which resolves the six children in declaration order and either returns a
 * binding with all of them or throws, naming the first one it could not find.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewNormalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Holds a RoundCornerTextView, so the view with ID tv_Confirm must be of that class; any other
   * class makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewNormalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvCancel, @NonNull RoundCornerTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivIcon = ivIcon;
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
  public static ViewNormalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, but the parent still lets it build layout params for that
   * container; when attachToParent is true, addView attaches the root, so parent must then be
   * non-null.
   */
  @NonNull
  public static ViewNormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_normal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Lookups run clDialog, ivIcon, tvCancel, tvConfirm, tvContent, tvTitle. If only tv_content is
    // missing, the first four assignments pass and missingId is "tvContent" at the break.
    missingId: {
      missingId = "clDialog";
      ConstraintLayout clDialog = rootView.findViewById(R.id.cl_dialog);
      if (clDialog == null) {
        break missingId;
      }

      missingId = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(R.id.tv_Cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      RoundCornerTextView tvConfirm = rootView.findViewById(R.id.tv_Confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      AppCompatTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_Title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ViewNormalInfoBinding((ConstraintLayout) rootView, clDialog, ivIcon, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
