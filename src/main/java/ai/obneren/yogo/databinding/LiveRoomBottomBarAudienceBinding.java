/*
 * Holds typed references to the audience bottom bar layout, so callers reach each widget through a
 * field instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind finds all ten required children by ID and builds the holder only when every
 * one exists; otherwise it throws.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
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

/**
 * 观众底部导航栏
 */
public final class LiveRoomBottomBarAudienceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMuteLayout;

  @NonNull
  public final AppCompatImageView ivBottomBarGift;

  /**
   * Typed as a text view. If the element with this ID is not an AppCompatTextView, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivBottomBarMessage;

  @NonNull
  public final AppCompatImageView ivBottomBarRecord;

  @NonNull
  public final AppCompatImageView ivBottomBarSettings;

  @NonNull
  public final AppCompatImageView ivBottomBarShare;

  @NonNull
  public final RoundCornerTextView tvForbiddenTimer;

  @NonNull
  public final AppCompatTextView tvMicSeatAction;

  @NonNull
  public final AppCompatTextView tvMuteSecond;

  @NonNull
  public final AppCompatTextView tvMuteTitle;

  /**
   * Stores the views as given, without checks; bind is the path that ensures each argument was
   * actually found.
   */
  public LiveRoomBottomBarAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMuteLayout, @NonNull AppCompatImageView ivBottomBarGift,
      @NonNull AppCompatTextView ivBottomBarMessage, @NonNull AppCompatImageView ivBottomBarRecord,
      @NonNull AppCompatImageView ivBottomBarSettings,
      @NonNull AppCompatImageView ivBottomBarShare,
      @NonNull RoundCornerTextView tvForbiddenTimer,
      @NonNull AppCompatTextView tvMicSeatAction,
      @NonNull AppCompatTextView tvMuteSecond,
      @NonNull AppCompatTextView tvMuteTitle) {
    this.rootView = rootView;
    this.clMuteLayout = clMuteLayout;
    this.ivBottomBarGift = ivBottomBarGift;
    this.ivBottomBarMessage = ivBottomBarMessage;
    this.ivBottomBarRecord = ivBottomBarRecord;
    this.ivBottomBarSettings = ivBottomBarSettings;
    this.ivBottomBarShare = ivBottomBarShare;
    this.tvForbiddenTimer = tvForbiddenTimer;
    this.tvMicSeatAction = tvMicSeatAction;
    this.tvMuteSecond = tvMuteSecond;
    this.tvMuteTitle = tvMuteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static LiveRoomBottomBarAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomBarAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. The parent is still
    // passed so the root's XML layout attributes become layout params for that parent type.
    View root = inflater.inflate(R.layout.live_room_bottom_bar_audience, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBottomBarAudienceBinding bind(@NonNull View rootView) {
    String missingName;
    // Leaving this labeled block by break skips the return and reaches the throw, so missingName
    // is set before each lookup. For example, if only tvForbiddenTimer is absent, the message ends
    // with "tvForbiddenTimer".
    missingId: {
      missingName = "clMuteLayout";
      ConstraintLayout clMuteLayout = rootView.findViewById(R.id.clMuteLayout);
      if (clMuteLayout == null) {
        break missingId;
      }

      missingName = "ivBottomBarGift";
      AppCompatImageView ivBottomBarGift = rootView.findViewById(R.id.ivBottomBarGift);
      if (ivBottomBarGift == null) {
        break missingId;
      }

      missingName = "ivBottomBarMessage";
      AppCompatTextView ivBottomBarMessage = rootView.findViewById(R.id.ivBottomBarMessage);
      if (ivBottomBarMessage == null) {
        break missingId;
      }

      missingName = "ivBottomBarRecord";
      AppCompatImageView ivBottomBarRecord = rootView.findViewById(R.id.ivBottomBarRecord);
      if (ivBottomBarRecord == null) {
        break missingId;
      }

      missingName = "ivBottomBarSettings";
      AppCompatImageView ivBottomBarSettings = rootView.findViewById(R.id.ivBottomBarSettings);
      if (ivBottomBarSettings == null) {
        break missingId;
      }

      missingName = "ivBottomBarShare";
      AppCompatImageView ivBottomBarShare = rootView.findViewById(R.id.ivBottomBarShare);
      if (ivBottomBarShare == null) {
        break missingId;
      }

      missingName = "tvForbiddenTimer";
      RoundCornerTextView tvForbiddenTimer = rootView.findViewById(R.id.tvForbiddenTimer);
      if (tvForbiddenTimer == null) {
        break missingId;
      }

      missingName = "tvMicSeatAction";
      AppCompatTextView tvMicSeatAction = rootView.findViewById(R.id.tvMicSeatAction);
      if (tvMicSeatAction == null) {
        break missingId;
      }

      missingName = "tvMuteSecond";
      AppCompatTextView tvMuteSecond = rootView.findViewById(R.id.tvMuteSecond);
      if (tvMuteSecond == null) {
        break missingId;
      }

      missingName = "tvMuteTitle";
      AppCompatTextView tvMuteTitle = rootView.findViewById(R.id.tvMuteTitle);
      if (tvMuteTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new LiveRoomBottomBarAudienceBinding((ConstraintLayout) rootView, clMuteLayout,
          ivBottomBarGift, ivBottomBarMessage, ivBottomBarRecord, ivBottomBarSettings,
          ivBottomBarShare, tvForbiddenTimer, tvMicSeatAction, tvMuteSecond, tvMuteTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
