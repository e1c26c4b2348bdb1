/*
 * Gives typed access to the view_anchor_notice layout: one editable text field and four text views
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which resolves each child
 * by ID in field order. Only after every child is found does bind construct the binding. Any
 * absent child aborts with a NullPointerException naming that field, so an instance returned by
 * bind has all five references non-null.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.view_anchor_notice
 */
public final class ViewAnchorNoticeBinding implements ViewBinding {
  /**
   * Top of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNotice;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCharCount;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public and unchecked: a caller using this constructor directly can pass nulls. Only bind
   * verifies that the views are present.
   */
  public ViewAnchorNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNotice, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCharCount, @NonNull AppCompatTextView tvPublish,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.tvCancel = tvCancel;
    this.tvCharCount = tvCharCount;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_anchor_notice, parent, false);
    if (attachToParent) {
      // Runs after inflation with attaching disabled, so the view is added exactly once. A null
      // parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorNoticeBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "etNotice";
      // The result is cast to AppCompatEditText at assignment. A different view class under
      // et_notice fails with ClassCastException, not with the missing-view error.
      AppCompatEditText etNotice = rootView.findViewById(R.id.et_notice);
      if (etNotice == null) {
        break missingId;
      }

      missingView = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingView = "tvCharCount";
      AppCompatTextView tvCharCount = rootView.findViewById(R.id.tv_charCount);
      if (tvCharCount == null) {
        break missingId;
      }

      missingView = "tvPublish";
      AppCompatTextView tvPublish = rootView.findViewById(R.id.tv_Publish);
      if (tvPublish == null) {
        break missingId;
      }

      missingView = "tvTitle";
      // ViewAnchorCoverBinding also uses tv_Title. Lookups search only rootView's subtree, so the
      // two layouts do not interfere with each other.
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_Title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAnchorNoticeBinding((ConstraintLayout) rootView, etNotice, tvCancel,
          tvCharCount, tvPublish, tvTitle);
    }
    // Names only the first absent field. For example, a layout lacking both tv_cancel and
    // tv_Publish reports tvCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
