/*
 * Binds the activity_live_anchor layout, rooted at a ConstraintLayout, to fifteen typed child
 * views. Six of these are classes from the app's live view packages, and one is a
 * SimpleDraweeView. Either inflate overload creates the tree and passes its root to bind. bind
 * resolves each child by ID in field order and calls the constructor only when all are present, so
 * every field of a returned binding is non-null. The binding holds references only and keeps no
 * listeners or state of its own.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.AnchorNoticeInput;
import ai.obneren.yogo.view.live.LiveBanUserList;
import ai.obneren.yogo.view.live.LiveManagerList;
import ai.obneren.yogo.view.live.LiveMoreView;
import ai.obneren.yogo.view.live.LiveRoomNameEditView;
import ai.obneren.yogo.view.live.media.SoundEffectList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityLiveAnchorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveBanUserList anchorBanList;

  @NonNull
  public final LiveManagerList anchorManager;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clMainBottomBar;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final AppCompatImageView ivLiveMicSwitch;

  @NonNull
  public final AppCompatImageView ivLiveShare;

  @NonNull
  public final AppCompatImageView ivLiveSound;

  @NonNull
  public final AppCompatImageView ivShowLiveAnchorMoreDlgBtn;

  @NonNull
  public final AnchorNoticeInput noticeInput;

  @NonNull
  public final LiveRoomNameEditView renameInput;

  @NonNull
  public final AppCompatTextView tvAnchorOnline;

  @NonNull
  public final LiveMoreView tvAnchorSetting;

  @NonNull
  public final SoundEffectList vSoundEffect;

  public ActivityLiveAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveBanUserList anchorBanList, @NonNull LiveManagerList anchorManager,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBottomBar,
      @NonNull ConstraintLayout clMainBottomBar, @NonNull SimpleDraweeView ivBackground,
      @NonNull AppCompatImageView ivLiveMicSwitch, @NonNull AppCompatImageView ivLiveShare,
      @NonNull AppCompatImageView ivLiveSound, @NonNull AppCompatImageView ivShowLiveAnchorMoreDlgBtn,
      @NonNull AnchorNoticeInput noticeInput, @NonNull LiveRoomNameEditView renameInput,
      @NonNull AppCompatTextView tvAnchorOnline, @NonNull LiveMoreView tvAnchorSetting,
      @NonNull SoundEffectList vSoundEffect) {
    this.rootView = rootView;
    this.anchorBanList = anchorBanList;
    this.anchorManager = anchorManager;
    this.clAll = clAll;
    this.clBottomBar = clBottomBar;
    this.clMainBottomBar = clMainBottomBar;
    this.ivBackground = ivBackground;
    this.ivLiveMicSwitch = ivLiveMicSwitch;
    this.ivLiveShare = ivLiveShare;
    this.ivLiveSound = ivLiveSound;
    this.ivShowLiveAnchorMoreDlgBtn = ivShowLiveAnchorMoreDlgBtn;
    this.noticeInput = noticeInput;
    this.renameInput = renameInput;
    this.tvAnchorOnline = tvAnchorOnline;
    this.tvAnchorSetting = tvAnchorSetting;
    this.vSoundEffect = vSoundEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, ready for setContentView or for adding to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search from the wrong view and fail the root cast.
    // Passing parent still lets the root get layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_live_anchor, parent, false);
    // Attaching is done by hand so the root can still be returned; parent must not be null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAnchorBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingView;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw below.
    // missingView then carries the name recorded just before that lookup.
    missingId: {
      missingView = "anchorBanList";
      // findViewById checks rootView and its whole subtree. If the matching view is of another
      // class, the cast throws ClassCastException rather than reaching the null check.
      LiveBanUserList anchorBanList = (LiveBanUserList) rootView.findViewById(R.id.anchor_ban_list);
      if (anchorBanList == null) {
        break missingId;
      }

      missingView = "anchorManager";
      LiveManagerList anchorManager = (LiveManagerList) rootView.findViewById(R.id.anchor_manager);
      if (anchorManager == null) {
        break missingId;
      }

      missingView = "clAll";
      ConstraintLayout clAll = (ConstraintLayout) rootView.findViewById(R.id.cl_all);
      if (clAll == null) {
        break missingId;
      }

      missingView = "clBottomBar";
      ConstraintLayout clBottomBar = (ConstraintLayout) rootView.findViewById(R.id.cl_bottom_bar);
      if (clBottomBar == null) {
        break missingId;
      }

      missingView = "clMainBottomBar";
      ConstraintLayout clMainBottomBar = (ConstraintLayout) rootView.findViewById(R.id.cl_main_bottom_bar);
      if (clMainBottomBar == null) {
        break missingId;
      }

      missingView = "ivBackground";
      SimpleDraweeView ivBackground = (SimpleDraweeView) rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingView = "ivLiveMicSwitch";
      AppCompatImageView ivLiveMicSwitch = (AppCompatImageView) rootView.findViewById(R.id.iv_live_mic_switch);
      if (ivLiveMicSwitch == null) {
        break missingId;
      }

      missingView = "ivLiveShare";
      AppCompatImageView ivLiveShare = (AppCompatImageView) rootView.findViewById(R.id.iv_live_share);
      if (ivLiveShare == null) {
        break missingId;
      }

      missingView = "ivLiveSound";
      AppCompatImageView ivLiveSound = (AppCompatImageView) rootView.findViewById(R.id.iv_live_sound);
      if (ivLiveSound == null) {
        break missingId;
      }

      missingView = "ivShowLiveAnchorMoreDlgBtn";
      AppCompatImageView ivShowLiveAnchorMoreDlgBtn = (AppCompatImageView) rootView.findViewById(R.id.iv_show_live_anchor_more_dlg_btn);
      if (ivShowLiveAnchorMoreDlgBtn == null) {
        break missingId;
      }

      missingView = "noticeInput";
      AnchorNoticeInput noticeInput = (AnchorNoticeInput) rootView.findViewById(R.id.notice_input);
      if (noticeInput == null) {
        break missingId;
      }

      missingView = "renameInput";
      LiveRoomNameEditView renameInput = (LiveRoomNameEditView) rootView.findViewById(R.id.rename_input);
      if (renameInput == null) {
        break missingId;
      }

      missingView = "tvAnchorOnline";
      AppCompatTextView tvAnchorOnline = (AppCompatTextView) rootView.findViewById(R.id.tv_anchor_online);
      if (tvAnchorOnline == null) {
        break missingId;
      }

      missingView = "tvAnchorSetting";
      LiveMoreView tvAnchorSetting = (LiveMoreView) rootView.findViewById(R.id.tv_anchor_setting);
      if (tvAnchorSetting == null) {
        break missingId;
      }

      missingView = "vSoundEffect";
      SoundEffectList vSoundEffect = (SoundEffectList) rootView.findViewById(R.id.v_sound_effect);
      if (vSoundEffect == null) {
        break missingId;
      }

      // By this point all fifteen lookups have succeeded. The root cast means bind accepts only a
      // tree whose top view is a ConstraintLayout.
      return new ActivityLiveAnchorBinding((ConstraintLayout) rootView, anchorBanList, anchorManager,
          clAll, clBottomBar, clMainBottomBar, ivBackground, ivLiveMicSwitch, ivLiveShare, ivLiveSound,
          ivShowLiveAnchorMoreDlgBtn, noticeInput, renameInput, tvAnchorOnline, tvAnchorSetting,
          vSoundEffect);
    }
    // The message uses the field name, not the resource name. For example, a layout that has every
    // other ID but lacks R.id.v_sound_effect passes fourteen checks and fails here with "Missing
    // required view with ID: vSoundEffect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
