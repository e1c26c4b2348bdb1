/*
 * Holds typed references to the ten child views of R.layout.activity_chat_room, plus its
 * ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind finds every
 * child by resource ID, fails fast on the first absent one, and builds the binding through the
 * constructor, whose final fields callers then read directly.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View acrStatusBarView;

  @NonNull
  public final ConstraintLayout acrTitleBar;

  @NonNull
  public final ImageView acrTopImage;

  @NonNull
  public final ImageView fcrdClose;

  @NonNull
  public final ImageView fcrdDrive;

  @NonNull
  public final ImageView fcrdShare;

  @NonNull
  public final TextView fcrdTitle;

  @NonNull
  public final FrameLayout flTabContainer;

  /**
   * llBan and tvBanTip are bound like every other field; bind neither reads nor changes their
   * visibility, so it stays as the layout defines it.
   */
  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final TextView tvBanTip;

  /**
   * Assigns each argument to the field of the same name without checks; order matters because
   * several parameters share the ImageView and TextView types.
   */
  public ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acrStatusBarView, @NonNull ConstraintLayout acrTitleBar,
      @NonNull ImageView acrTopImage, @NonNull ImageView fcrdClose, @NonNull ImageView fcrdDrive,
      @NonNull ImageView fcrdShare, @NonNull TextView fcrdTitle,
      @NonNull FrameLayout flTabContainer, @NonNull LinearLayout llBan,
      @NonNull TextView tvBanTip) {
    this.rootView = rootView;
    this.acrStatusBarView = acrStatusBarView;
    this.acrTitleBar = acrTitleBar;
    this.acrTopImage = acrTopImage;
    this.fcrdClose = fcrdClose;
    this.fcrdDrive = fcrdDrive;
    this.fcrdShare = fcrdShare;
    this.fcrdTitle = fcrdTitle;
    this.flTabContainer = flTabContainer;
    this.llBan = llBan;
    this.tvBanTip = tvBanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the root itself; the manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first null. rootView must be a
   * ConstraintLayout, or the cast at the return throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingView: {
      missingId = "acrStatusBarView";
      View acrStatusBarView = rootView.findViewById(R.id.acr_status_bar_view);
      if (acrStatusBarView == null) {
        break missingView;
      }

      missingId = "acrTitleBar";
      ConstraintLayout acrTitleBar = rootView.findViewById(R.id.acr_title_bar);
      if (acrTitleBar == null) {
        break missingView;
      }

      missingId = "acrTopImage";
      ImageView acrTopImage = rootView.findViewById(R.id.acr_top_image);
      if (acrTopImage == null) {
        break missingView;
      }

      missingId = "fcrdClose";
      ImageView fcrdClose = rootView.findViewById(R.id.fcrd_close);
      if (fcrdClose == null) {
        break missingView;
      }

      missingId = "fcrdDrive";
      ImageView fcrdDrive = rootView.findViewById(R.id.fcrd_drive);
      if (fcrdDrive == null) {
        break missingView;
      }

      missingId = "fcrdShare";
      ImageView fcrdShare = rootView.findViewById(R.id.fcrd_share);
      if (fcrdShare == null) {
        break missingView;
      }

      missingId = "fcrdTitle";
      TextView fcrdTitle = rootView.findViewById(R.id.fcrd_title);
      if (fcrdTitle == null) {
        break missingView;
      }

      missingId = "flTabContainer";
      FrameLayout flTabContainer = rootView.findViewById(R.id.fl_tab_container);
      if (flTabContainer == null) {
        break missingView;
      }

      missingId = "llBan";
      LinearLayout llBan = rootView.findViewById(R.id.ll_ban);
      if (llBan == null) {
        break missingView;
      }

      missingId = "tvBanTip";
      TextView tvBanTip = rootView.findViewById(R.id.tv_ban_tip);
      if (tvBanTip == null) {
        break missingView;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityChatRoomBinding((ConstraintLayout) rootView, acrStatusBarView,
          acrTitleBar, acrTopImage, fcrdClose, fcrdDrive, fcrdShare, fcrdTitle, flTabContainer,
          llBan, tvBanTip);
    }
    // Reached only by a break; missingId holds the field name, so an absent R.id.fl_tab_container
    // yields "Missing required view with ID: flTabContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
