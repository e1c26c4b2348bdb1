/*
 * Wraps the dialog_live_record_overview layout so callers can reach its seventeen child views
 * through final fields instead of repeated findViewById calls. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves every child id under that root, builds the
 * binding only when all are present, and otherwise throws naming the first absent id. The instance
 * holds only references to views owned by the inflated tree; it keeps no other state, and the
 * fields never change after construction.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveRecordOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CardView liveRecordInfoCard;

  /**
   * The only child of a project view type; bind finds it by R.id.rlcTopThree with the same null
   * check as the plain widgets.
   */
  @NonNull
  public final SwipeRecyclerView rlcTopThree;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvAllIn;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCollectCountTip;

  @NonNull
  public final AppCompatTextView tvEmptyGiftTip;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final AppCompatTextView tvLiveTimeTip;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  @NonNull
  public final AppCompatTextView tvMessageCountTip;

  @NonNull
  public final AppCompatTextView tvTipOne;

  @NonNull
  public final AppCompatTextView tvTipTwo;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final AppCompatTextView tvUserCountTip;

  public DialogLiveRecordOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView ivClose,
      @NonNull CardView liveRecordInfoCard, @NonNull SwipeRecyclerView rlcTopThree,
      @NonNull LinearLayout topLayout, @NonNull AppCompatTextView tvAllIn,
      @NonNull AppCompatTextView tvCollectCount, @NonNull AppCompatTextView tvCollectCountTip,
      @NonNull AppCompatTextView tvEmptyGiftTip, @NonNull AppCompatTextView tvLiveTime,
      @NonNull AppCompatTextView tvLiveTimeTip, @NonNull AppCompatTextView tvMessageCount,
      @NonNull AppCompatTextView tvMessageCountTip, @NonNull AppCompatTextView tvTipOne,
      @NonNull AppCompatTextView tvTipTwo, @NonNull AppCompatTextView tvUserCount,
      @NonNull AppCompatTextView tvUserCountTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivClose = ivClose;
    this.liveRecordInfoCard = liveRecordInfoCard;
    this.rlcTopThree = rlcTopThree;
    this.topLayout = topLayout;
    this.tvAllIn = tvAllIn;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectCountTip = tvCollectCountTip;
    this.tvEmptyGiftTip = tvEmptyGiftTip;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTimeTip = tvLiveTimeTip;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageCountTip = tvMessageCountTip;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
    this.tvUserCount = tvUserCount;
    this.tvUserCountTip = tvUserCountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogLiveRecordOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets LayoutInflater build layout params
   * suited to the parent without adding the view. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogLiveRecordOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_record_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is absent the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, otherwise the cast in the final return throws
   * ClassCastException, and that happens only after every child lookup has succeeded.
   */
  @NonNull
  public static DialogLiveRecordOverviewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id name.
    String missingId;
    // Any break skips the return and falls through to the throw after the block, with missingId
    // still holding the name assigned just before the lookup that failed.
    missingView: {
      // missingId is assigned before each lookup rather than after it, so at any break it names
      // the id that just returned null.
      missingId = "bottomLayout";
      ConstraintLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingView;
      }

      missingId = "ivClose";
      AppCompatImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "liveRecordInfoCard";
      CardView liveRecordInfoCard = rootView.findViewById(R.id.liveRecordInfoCard);
      if (liveRecordInfoCard == null) {
        break missingView;
      }

      missingId = "rlcTopThree";
      SwipeRecyclerView rlcTopThree = rootView.findViewById(R.id.rlcTopThree);
      if (rlcTopThree == null) {
        break missingView;
      }

      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingView;
      }

      missingId = "tvAllIn";
      AppCompatTextView tvAllIn = rootView.findViewById(R.id.tvAllIn);
      if (tvAllIn == null) {
        break missingView;
      }

      missingId = "tvCollectCount";
      AppCompatTextView tvCollectCount = rootView.findViewById(R.id.tvCollectCount);
      if (tvCollectCount == null) {
        break missingView;
      }

      missingId = "tvCollectCountTip";
      AppCompatTextView tvCollectCountTip = rootView.findViewById(R.id.tvCollectCountTip);
      if (tvCollectCountTip == null) {
        break missingView;
      }

      missingId = "tvEmptyGiftTip";
      AppCompatTextView tvEmptyGiftTip = rootView.findViewById(R.id.tvEmptyGiftTip);
      if (tvEmptyGiftTip == null) {
        break missingView;
      }

      missingId = "tvLiveTime";
      AppCompatTextView tvLiveTime = rootView.findViewById(R.id.tvLiveTime);
      if (tvLiveTime == null) {
        break missingView;
      }

      missingId = "tvLiveTimeTip";
      AppCompatTextView tvLiveTimeTip = rootView.findViewById(R.id.tvLiveTimeTip);
      if (tvLiveTimeTip == null) {
        break missingView;
      }

      missingId = "tvMessageCount";
      AppCompatTextView tvMessageCount = rootView.findViewById(R.id.tvMessageCount);
      if (tvMessageCount == null) {
        break missingView;
      }

      missingId = "tvMessageCountTip";
      AppCompatTextView tvMessageCountTip = rootView.findViewById(R.id.tvMessageCountTip);
      if (tvMessageCountTip == null) {
        break missingView;
      }

      missingId = "tvTipOne";
      AppCompatTextView tvTipOne = rootView.findViewById(R.id.tvTipOne);
      if (tvTipOne == null) {
        break missingView;
      }

      missingId = "tvTipTwo";
      AppCompatTextView tvTipTwo = rootView.findViewById(R.id.tvTipTwo);
      if (tvTipTwo == null) {
        break missingView;
      }

      missingId = "tvUserCount";
      AppCompatTextView tvUserCount = rootView.findViewById(R.id.tvUserCount);
      if (tvUserCount == null) {
        break missingView;
      }

      missingId = "tvUserCountTip";
      AppCompatTextView tvUserCountTip = rootView.findViewById(R.id.tvUserCountTip);
      if (tvUserCountTip == null) {
        break missingView;
      }

      // Reached only when all seventeen lookups above returned a view.
      return new DialogLiveRecordOverviewBinding((ConstraintLayout) rootView, bottomLayout, ivClose,
          liveRecordInfoCard, rlcTopThree, topLayout, tvAllIn, tvCollectCount, tvCollectCountTip,
          tvEmptyGiftTip, tvLiveTime, tvLiveTimeTip, tvMessageCount, tvMessageCountTip, tvTipOne,
          tvTipTwo, tvUserCount, tvUserCountTip);
    }
    // Example: if bottomLayout through topLayout resolve but tvAllIn does not, missingId is
    // "tvAllIn", the message reads "Missing required view with ID: tvAllIn", and the ids after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
