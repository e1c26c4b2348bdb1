/*
 * Binds an emoji pager layout: a delete icon, an indicator row and a view pager under a
 * ConstraintLayout root. The layout and the delete icon's ID come from the app's own R class. The
 * indicator and pager IDs come from the imported io.rong.callkit R class, so both sets of IDs must
 * be found in the inflated tree. bind looks up the three children in order and throws for the
 * first one missing.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;
import io.rong.imkit.plugin.image.HackyViewPager;

public final class RcDuduExtEmojiPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final HackyViewPager rcViewPager;

  public RcDuduExtEmojiPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayout rcIndicator,
      @NonNull HackyViewPager rcViewPager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDuduExtEmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDuduExtEmojiPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the plain R in this file is
    // io.rong.callkit.R.
    View root = inflater.inflate(ai.obneren.yogo.R.layout.rc_dudu_ext_emoji_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDuduExtEmojiPagerBinding bind(@NonNull View rootView) {
    String missingName;
    // The lookup order is ivDelete, rcIndicator, rcViewPager. missingName tracks the current one,
    // so the error names the first view not found.
    missingId: {
      missingName = "ivDelete";
      AppCompatImageView ivDelete = rootView.findViewById(ai.obneren.yogo.R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      missingName = "rcIndicator";
      // rc_indicator and rc_view_pager resolve through the imported io.rong.callkit.R, unlike
      // ivDelete above.
      LinearLayout rcIndicator = rootView.findViewById(R.id.rc_indicator);
      if (rcIndicator == null) {
        break missingId;
      }

      missingName = "rcViewPager";
      HackyViewPager rcViewPager = rootView.findViewById(R.id.rc_view_pager);
      if (rcViewPager == null) {
        break missingId;
      }

      return new RcDuduExtEmojiPagerBinding((ConstraintLayout) rootView, ivDelete, rcIndicator,
          rcViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
