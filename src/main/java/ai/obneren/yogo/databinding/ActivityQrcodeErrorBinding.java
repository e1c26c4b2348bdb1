/*
 * Binds the five child views of the activity_qrcode_error layout, plus its ConstraintLayout root,
 * to final fields. inflate builds the tree and hands its root to bind. bind looks up each child by
 * ID in declaration order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it casts the root and passes everything to the constructor.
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

public final class ActivityQrcodeErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScanGroupError;

  /**
   * ActivityQrcodeBinding also looks up R.id.ivTip, but each binding searches only its own root,
   * so the shared ID does not clash; here the view must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvQrcodeUrl;

  @NonNull
  public final AppCompatTextView tvScanTip;

  public ActivityQrcodeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScanGroupError, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvQrcodeUrl,
      @NonNull AppCompatTextView tvScanTip) {
    this.rootView = rootView;
    this.clScanGroupError = clScanGroupError;
    this.ivTip = ivTip;
    this.tvCopy = tvCopy;
    this.tvQrcodeUrl = tvQrcodeUrl;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, happens through addView
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_qrcode_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.clScanGroupError;
      missingName = "clScanGroupError";
      ConstraintLayout clScanGroupError = rootView.findViewById(id);
      if (clScanGroupError == null) {
        break missingId;
      }

      id = R.id.ivTip;
      missingName = "ivTip";
      AppCompatImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      missingName = "tvCopy";
      AppCompatTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvQrcodeUrl;
      missingName = "tvQrcodeUrl";
      AppCompatTextView tvQrcodeUrl = rootView.findViewById(id);
      if (tvQrcodeUrl == null) {
        break missingId;
      }

      id = R.id.tvScanTip;
      missingName = "tvScanTip";
      AppCompatTextView tvScanTip = rootView.findViewById(id);
      if (tvScanTip == null) {
        break missingId;
      }

      // All five lookups passed; a root other than a ConstraintLayout fails this cast with
      // ClassCastException.
      return new ActivityQrcodeErrorBinding((ConstraintLayout) rootView, clScanGroupError, ivTip,
          tvCopy, tvQrcodeUrl, tvScanTip);
    }
    // missingName was last set before the lookup that failed, for example "tvCopy" when
    // clScanGroupError and ivTip exist but tvCopy does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
