/*
 * Builds a holder for the notice popup layout. An inflate overload creates the view tree, and bind
 * fetches the top image and the notice text by ID and pairs them with the ConstraintLayout root. A
 * missing child makes bind throw instead of returning a partial holder.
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

public final class PopupLiveNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopIndex;

  @NonNull
  public final AppCompatTextView tvNoticeContent;

  public PopupLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopIndex, @NonNull AppCompatTextView tvNoticeContent) {
    this.rootView = rootView;
    this.ivTopIndex = ivTopIndex;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.popup_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveNoticeBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is updated before each lookup. If ivTopIndex is found but tvNoticeContent is
    // not, the break leads to an error naming tvNoticeContent.
    missingId: {
      missingName = "ivTopIndex";
      AppCompatImageView ivTopIndex = rootView.findViewById(R.id.ivTopIndex);
      if (ivTopIndex == null) {
        break missingId;
      }

      missingName = "tvNoticeContent";
      AppCompatTextView tvNoticeContent = rootView.findViewById(R.id.tvNoticeContent);
      if (tvNoticeContent == null) {
        break missingId;
      }

      return new PopupLiveNoticeBinding((ConstraintLayout) rootView, ivTopIndex, tvNoticeContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
