/*
 * Wraps the fragment_qrcode_jion layout, giving typed access to two inner ConstraintLayouts, two
 * image views and three text views beneath a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the seven children in a
 * fixed order and throws NullPointerException naming the first one absent, so a binding it returns
 * has every field set.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentQrcodeJionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPicText;

  @NonNull
  public final ConstraintLayout clScanGroupError;

  @NonNull
  public final AppCompatImageView ivGroupHead;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvJoinGroup;

  @NonNull
  public final AppCompatTextView tvScanTip;

  /**
   * Does no lookup or null check of its own; bind is the path that guarantees every argument is
   * present.
   */
  public FragmentQrcodeJionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPicText, @NonNull ConstraintLayout clScanGroupError,
      @NonNull AppCompatImageView ivGroupHead, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvJoinGroup,
      @NonNull AppCompatTextView tvScanTip) {
    this.rootView = rootView;
    this.clPicText = clPicText;
    this.clScanGroupError = clScanGroupError;
    this.ivGroupHead = ivGroupHead;
    this.ivTip = ivTip;
    this.tvGroupName = tvGroupName;
    this.tvJoinGroup = tvJoinGroup;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeJionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeJionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. The parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_qrcode_jion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeJionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "clPicText";
      // Each findViewById result is cast to the declared type, so a view of another class at
      // cl_pic_text throws ClassCastException instead of reaching the break.
      ConstraintLayout clPicText = rootView.findViewById(R.id.cl_pic_text);
      if (clPicText == null) {
        break missingId;
      }

      missingId = "clScanGroupError";
      ConstraintLayout clScanGroupError = rootView.findViewById(R.id.cl_scan_group_error);
      if (clScanGroupError == null) {
        break missingId;
      }

      missingId = "ivGroupHead";
      AppCompatImageView ivGroupHead = rootView.findViewById(R.id.iv_group_head);
      if (ivGroupHead == null) {
        break missingId;
      }

      missingId = "ivTip";
      AppCompatImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      AppCompatTextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "tvJoinGroup";
      AppCompatTextView tvJoinGroup = rootView.findViewById(R.id.tv_join_group);
      if (tvJoinGroup == null) {
        break missingId;
      }

      missingId = "tvScanTip";
      AppCompatTextView tvScanTip = rootView.findViewById(R.id.tv_scan_tip);
      if (tvScanTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView must itself be a ConstraintLayout,
      // or the cast throws.
      return new FragmentQrcodeJionBinding((ConstraintLayout) rootView, clPicText, clScanGroupError,
          ivGroupHead, ivTip, tvGroupName, tvJoinGroup, tvScanTip);
    }
    // Example: if tv_join_group is the only missing child, the message is Missing required view
    // with ID: tvJoinGroup and tv_scan_tip is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
