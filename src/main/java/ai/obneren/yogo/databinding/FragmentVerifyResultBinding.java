/*
 * Binds the views of the fragment_verify_result layout, a retry control plus image, text and
 * background views, to typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves five children in order and returns a binding only when all of them exist;
 * otherwise it throws, naming the first one missing. getRoot hands back the ConstraintLayout root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView fvrRetry;

  @NonNull
  public final RelativeLayout fvsResultBg;

  @NonNull
  public final ImageView fvsResultImage;

  @NonNull
  public final TextView fvsResultText;

  @NonNull
  public final TextView fvsResultTip;

  public FragmentVerifyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView fvrRetry, @NonNull RelativeLayout fvsResultBg,
      @NonNull ImageView fvsResultImage, @NonNull TextView fvsResultText,
      @NonNull TextView fvsResultTip) {
    this.rootView = rootView;
    this.fvrRetry = fvrRetry;
    this.fvsResultBg = fvsResultBg;
    this.fvsResultImage = fvsResultImage;
    this.fvsResultText = fvsResultText;
    this.fvsResultTip = fvsResultTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyResultBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // The labeled block is left either by the return at its end or by a break on the first null
    // lookup, which falls through to the throw.
    missingId: {
      id = R.id.fvr_retry;
      missingId = "fvrRetry";
      RoundCornerTextView fvrRetry = rootView.findViewById(id);
      if (fvrRetry == null) {
        break missingId;
      }

      // Field names mix the fvr and fvs prefixes as the ids do; the reported name for
      // R.id.fvs_result_bg is "fvsResultBg".
      id = R.id.fvs_result_bg;
      missingId = "fvsResultBg";
      RelativeLayout fvsResultBg = rootView.findViewById(id);
      if (fvsResultBg == null) {
        break missingId;
      }

      id = R.id.fvs_result_image;
      missingId = "fvsResultImage";
      ImageView fvsResultImage = rootView.findViewById(id);
      if (fvsResultImage == null) {
        break missingId;
      }

      id = R.id.fvs_result_text;
      missingId = "fvsResultText";
      TextView fvsResultText = rootView.findViewById(id);
      if (fvsResultText == null) {
        break missingId;
      }

      id = R.id.fvs_result_tip;
      missingId = "fvsResultTip";
      TextView fvsResultTip = rootView.findViewById(id);
      if (fvsResultTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed.
      return new FragmentVerifyResultBinding((ConstraintLayout) rootView, fvrRetry, fvsResultBg,
          fvsResultImage, fvsResultText, fvsResultTip);
    }
    // Reports only the first missing view: if fvr_retry and fvs_result_tip were both absent, the
    // message ends in "fvrRetry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
