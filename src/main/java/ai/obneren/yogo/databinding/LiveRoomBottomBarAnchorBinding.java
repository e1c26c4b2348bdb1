/*
 * Builds a holder of typed references to the children of the live-room bottom-bar layout and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by resource ID
 * in a fixed order and constructs the binding only after every lookup returns a view. The first
 * lookup that returns null ends the block and produces a NullPointerException naming that field.
 * Callers then read the final fields directly.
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

public final class LiveRoomBottomBarAnchorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by ID inside the root; it is not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clLiveRoomAnchorBottomBar;

  @NonNull
  public final AppCompatImageView ivLiveMicSwitch;

  @NonNull
  public final AppCompatImageView ivLiveShare;

  @NonNull
  public final AppCompatImageView ivShowAudioMessageDlg;

  @NonNull
  public final AppCompatImageView ivShowLiveAnchorMoreDlgBtn;

  @NonNull
  public final AppCompatImageView ivShowSoundEffectLayout;

  @NonNull
  public final AppCompatImageView ivShowTextMessageBtn;

  /**
   * Despite its prefix, this field is typed as a text view, so the layout element with this ID
   * must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView ivShowTextMessageDlg;

  /**
   * A plain View, so this field exposes only View methods such as visibility.
   */
  @NonNull
  public final View micApplyDot;

  @NonNull
  public final AppCompatTextView tvAnchorOnline;

  @NonNull
  public final AppCompatTextView tvMicroSeatManager;

  /**
   * Stores references without checking them; bind is the path that ensures none is null.
   */
  public LiveRoomBottomBarAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveRoomAnchorBottomBar,
      @NonNull AppCompatImageView ivLiveMicSwitch, @NonNull AppCompatImageView ivLiveShare,
      @NonNull AppCompatImageView ivShowAudioMessageDlg,
      @NonNull AppCompatImageView ivShowLiveAnchorMoreDlgBtn,
      @NonNull AppCompatImageView ivShowSoundEffectLayout,
      @NonNull AppCompatImageView ivShowTextMessageBtn,
      @NonNull AppCompatTextView ivShowTextMessageDlg, @NonNull View micApplyDot,
      @NonNull AppCompatTextView tvAnchorOnline, @NonNull AppCompatTextView tvMicroSeatManager) {
    this.rootView = rootView;
    this.clLiveRoomAnchorBottomBar = clLiveRoomAnchorBottomBar;
    this.ivLiveMicSwitch = ivLiveMicSwitch;
    this.ivLiveShare = ivLiveShare;
    this.ivShowAudioMessageDlg = ivShowAudioMessageDlg;
    this.ivShowLiveAnchorMoreDlgBtn = ivShowLiveAnchorMoreDlgBtn;
    this.ivShowSoundEffectLayout = ivShowSoundEffectLayout;
    this.ivShowTextMessageBtn = ivShowTextMessageBtn;
    this.ivShowTextMessageDlg = ivShowTextMessageDlg;
    this.micApplyDot = micApplyDot;
    this.tvAnchorOnline = tvAnchorOnline;
    this.tvMicroSeatManager = tvMicroSeatManager;
  }

  /**
   * The ConstraintLayout return type lets callers reach the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBottomBarAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater, so whoever adds it to a
    // container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomBarAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach set it would return the parent and bind
    // would search from the wrong view. Attaching is done by hand afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_bottom_bar_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which name is reported. For example, if both micApplyDot and
   * tvAnchorOnline are absent, the exception names micApplyDot, because it is checked first.
   */
  @NonNull
  public static LiveRoomBottomBarAnchorBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view, naming it in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_live_room_anchor_bottom_bar;
      missingId = "clLiveRoomAnchorBottomBar";
      // findViewById also matches the root itself if it carries this ID. A null result is the only
      // failure turned into the named exception.
      ConstraintLayout clLiveRoomAnchorBottomBar = rootView.findViewById(id);
      if (clLiveRoomAnchorBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_live_mic_switch;
      missingId = "ivLiveMicSwitch";
      AppCompatImageView ivLiveMicSwitch = rootView.findViewById(id);
      if (ivLiveMicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      missingId = "ivLiveShare";
      AppCompatImageView ivLiveShare = rootView.findViewById(id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_show_audio_message_dlg;
      missingId = "ivShowAudioMessageDlg";
      AppCompatImageView ivShowAudioMessageDlg = rootView.findViewById(id);
      if (ivShowAudioMessageDlg == null) {
        break missingId;
      }

      id = R.id.iv_show_live_anchor_more_dlg_btn;
      missingId = "ivShowLiveAnchorMoreDlgBtn";
      AppCompatImageView ivShowLiveAnchorMoreDlgBtn = rootView.findViewById(id);
      if (ivShowLiveAnchorMoreDlgBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_sound_effect_layout;
      missingId = "ivShowSoundEffectLayout";
      AppCompatImageView ivShowSoundEffectLayout = rootView.findViewById(id);
      if (ivShowSoundEffectLayout == null) {
        break missingId;
      }

      id = R.id.iv_show_text_message_btn;
      missingId = "ivShowTextMessageBtn";
      AppCompatImageView ivShowTextMessageBtn = rootView.findViewById(id);
      if (ivShowTextMessageBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_text_message_dlg;
      missingId = "ivShowTextMessageDlg";
      // The generic findViewById result is cast on assignment, so an element of another type
      // throws ClassCastException here rather than being reported as missing.
      AppCompatTextView ivShowTextMessageDlg = rootView.findViewById(id);
      if (ivShowTextMessageDlg == null) {
        break missingId;
      }

      id = R.id.mic_apply_dot;
      missingId = "micApplyDot";
      View micApplyDot = rootView.findViewById(id);
      if (micApplyDot == null) {
        break missingId;
      }

      id = R.id.tv_anchor_online;
      missingId = "tvAnchorOnline";
      AppCompatTextView tvAnchorOnline = rootView.findViewById(id);
      if (tvAnchorOnline == null) {
        break missingId;
      }

      id = R.id.tv_micro_seat_manager;
      missingId = "tvMicroSeatManager";
      AppCompatTextView tvMicroSeatManager = rootView.findViewById(id);
      if (tvMicroSeatManager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child was found; a root of
      // another type throws ClassCastException.
      return new LiveRoomBottomBarAnchorBinding((ConstraintLayout) rootView,
          clLiveRoomAnchorBottomBar, ivLiveMicSwitch, ivLiveShare, ivShowAudioMessageDlg,
          ivShowLiveAnchorMoreDlgBtn, ivShowSoundEffectLayout, ivShowTextMessageBtn,
          ivShowTextMessageDlg, micApplyDot, tvAnchorOnline, tvMicroSeatManager);
    }
    // For example, a missing tv_micro_seat_manager yields "Missing required view with ID:
    // tvMicroSeatManager", using the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
