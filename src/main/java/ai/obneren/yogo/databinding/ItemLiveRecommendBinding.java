/*
 * Wraps an inflated item_live_recommend card: a background image, a user-count icon and text, a
 * content text and a plain View, all under a ConstraintLayout. Both inflate overloads build the
 * layout and hand its root to bind. bind resolves five children in a fixed order and returns a
 * binding holding them all, or throws naming the first one it cannot find. Once built, the binding
 * keeps these same views for its whole life.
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

public final class ItemLiveRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivUserCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUserCount;

  /**
   * Typed only as View, so callers get no widget-specific methods and would have to cast to use
   * any.
   */
  @NonNull
  public final View view2;

  public ItemLiveRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivUserCount,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvUserCount,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUserCount = ivUserCount;
    this.tvContent = tvContent;
    this.tvUserCount = tvUserCount;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for params but not attached, so root here is always the
    // card itself.
    View root = inflater.inflate(R.layout.item_live_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecommendBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_bg;
      missingId = "ivBg";
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_user_count;
      missingId = "ivUserCount";
      AppCompatImageView ivUserCount = rootView.findViewById(id);
      if (ivUserCount == null) {
        break missingId;
      }

      // This id is read from io.rong.imkit.R, not the app's R, so the child must carry that
      // library's tv_content id for the lookup to succeed.
      id = io.rong.imkit.R.id.tv_content;
      missingId = "tvContent";
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      missingId = "tvUserCount";
      AppCompatTextView tvUserCount = rootView.findViewById(id);
      if (tvUserCount == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so the root having this id would satisfy the
      // lookup.
      id = R.id.view2;
      missingId = "view2";
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ItemLiveRecommendBinding((ConstraintLayout) rootView, ivBg, ivUserCount, tvContent,
          tvUserCount, view2);
    }
    // Example: if iv_bg, iv_user_count and tv_content exist but tv_user_count does not, the
    // message ends in tvUserCount and view2 is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
