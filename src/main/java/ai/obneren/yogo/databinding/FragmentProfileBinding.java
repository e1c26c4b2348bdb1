/*
 * Exposes the views of the fragment_profile layout as typed final fields: three divider views,
 * three inner ConstraintLayouts, and image and text views, several of which come in pairs such as
 * ivAvatar and ivAvatarRobot. inflate builds the tree under an optional parent and defers to bind.
 * bind resolves all seventeen children by ID in declaration order and throws at the first one that
 * is missing. Because every child is checked before the constructor runs, a binding returned by
 * bind never holds a null view.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at that ID is accepted without a narrowing cast. The
   * same holds for the other two dividers.
   */
  @NonNull
  public final View apFirstDivideView;

  @NonNull
  public final View apSecondDivideView;

  @NonNull
  public final View apThirdDivideView;

  @NonNull
  public final ConstraintLayout clAllInfo;

  @NonNull
  public final ConstraintLayout clRobotInfo;

  @NonNull
  public final ConstraintLayout clSetNickname;

  @NonNull
  public final AppCompatTextView fpNickname;

  /**
   * Declared as TextView rather than AppCompatTextView, so a plain TextView in the layout is
   * accepted here.
   */
  @NonNull
  public final TextView fpWarningTip;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarRobot;

  @NonNull
  public final RoundCornerTextView tvAction;

  @NonNull
  public final RoundCornerTextView tvActionRobot;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvNickRobot;

  @NonNull
  public final AppCompatTextView userInfo;

  /**
   * Takes the seventeen children in the same order bind resolves them. It does no checking of its
   * own, so calling it directly skips the missing-view test.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View apFirstDivideView, @NonNull View apSecondDivideView,
      @NonNull View apThirdDivideView, @NonNull ConstraintLayout clAllInfo,
      @NonNull ConstraintLayout clRobotInfo, @NonNull ConstraintLayout clSetNickname,
      @NonNull AppCompatTextView fpNickname, @NonNull TextView fpWarningTip,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivAvatarRobot,
      @NonNull RoundCornerTextView tvAction, @NonNull RoundCornerTextView tvActionRobot,
      @NonNull AppCompatTextView tvID, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvNickRobot,
      @NonNull AppCompatTextView userInfo) {
    this.rootView = rootView;
    this.apFirstDivideView = apFirstDivideView;
    this.apSecondDivideView = apSecondDivideView;
    this.apThirdDivideView = apThirdDivideView;
    this.clAllInfo = clAllInfo;
    this.clRobotInfo = clRobotInfo;
    this.clSetNickname = clSetNickname;
    this.fpNickname = fpNickname;
    this.fpWarningTip = fpWarningTip;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRobot = ivAvatarRobot;
    this.tvAction = tvAction;
    this.tvActionRobot = tvActionRobot;
    this.tvID = tvID;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvNickRobot = tvNickRobot;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, whether or not inflate attached it to
    // a parent.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own ConstraintLayout and
    // the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "apFirstDivideView";
      // Each lookup first records its field name in missingId, so a break reports the view that
      // was just not found.
      View apFirstDivideView = rootView.findViewById(R.id.ap_first_divide_view);
      if (apFirstDivideView == null) {
        break missingId;
      }

      missingId = "apSecondDivideView";
      View apSecondDivideView = rootView.findViewById(R.id.ap_second_divide_view);
      if (apSecondDivideView == null) {
        break missingId;
      }

      missingId = "apThirdDivideView";
      View apThirdDivideView = rootView.findViewById(R.id.ap_third_divide_view);
      if (apThirdDivideView == null) {
        break missingId;
      }

      missingId = "clAllInfo";
      ConstraintLayout clAllInfo = rootView.findViewById(R.id.cl_all_info);
      if (clAllInfo == null) {
        break missingId;
      }

      missingId = "clRobotInfo";
      ConstraintLayout clRobotInfo = rootView.findViewById(R.id.cl_robot_info);
      if (clRobotInfo == null) {
        break missingId;
      }

      missingId = "clSetNickname";
      ConstraintLayout clSetNickname = rootView.findViewById(R.id.cl_set_nickname);
      if (clSetNickname == null) {
        break missingId;
      }

      missingId = "fpNickname";
      AppCompatTextView fpNickname = rootView.findViewById(R.id.fp_nickname);
      if (fpNickname == null) {
        break missingId;
      }

      missingId = "fpWarningTip";
      TextView fpWarningTip = rootView.findViewById(R.id.fp_warning_tip);
      if (fpWarningTip == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AppCompatImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivAvatarRobot";
      AppCompatImageView ivAvatarRobot = rootView.findViewById(R.id.iv_avatar_robot);
      if (ivAvatarRobot == null) {
        break missingId;
      }

      missingId = "tvAction";
      RoundCornerTextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvActionRobot";
      RoundCornerTextView tvActionRobot = rootView.findViewById(R.id.tv_action_robot);
      if (tvActionRobot == null) {
        break missingId;
      }

      missingId = "tvID";
      // IDs are matched exactly as they appear in the R class, including the capitals of tv_ID and
      // the unprefixed userInfo below.
      AppCompatTextView tvID = rootView.findViewById(R.id.tv_ID);
      if (tvID == null) {
        break missingId;
      }

      missingId = "tvLocation";
      AppCompatTextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvNick";
      AppCompatTextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      missingId = "tvNickRobot";
      AppCompatTextView tvNickRobot = rootView.findViewById(R.id.tv_nick_robot);
      if (tvNickRobot == null) {
        break missingId;
      }

      missingId = "userInfo";
      AppCompatTextView userInfo = rootView.findViewById(R.id.userInfo);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, apFirstDivideView,
          apSecondDivideView, apThirdDivideView, clAllInfo, clRobotInfo, clSetNickname, fpNickname,
          fpWarningTip, ivAvatar, ivAvatarRobot, tvAction, tvActionRobot, tvID, tvLocation, tvNick,
          tvNickRobot, userInfo);
    }
    // Example: with cl_all_info present but cl_robot_info absent, the message ends in clRobotInfo
    // and the twelve lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
