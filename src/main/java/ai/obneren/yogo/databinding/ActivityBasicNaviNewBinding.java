/*
 * Wraps the view tree of R.layout.activity_basic_navi_new so callers reach its 33 child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * with a LayoutInflater and hands the root to bind. bind looks up each child by resource ID,
 * checks that it is present, and passes all of them with the root to the constructor. bind is the
 * one place the tree is checked: the constructor only stores what it is given, and getRoot returns
 * the root for the caller to place on screen.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.NextTurnTipView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.amap.api.navi.view.DriveWayView;

/**
 * Each instance is fixed to one view tree, since every field is final and assigned once; binding a
 * freshly inflated tree needs a new instance from inflate or bind.
 */
public final class ActivityBasicNaviNewBinding implements ViewBinding {
  /**
   * The same object getRoot returns; when built through bind it is the view passed in, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView abvBroadcastClose;

  @NonNull
  public final TextView abvBroadcastOpen;

  /**
   * Looked up by R.id.abv_driveWayView, whose spelling differs from the field name; bind reports
   * the field name, not the ID, when the view is absent.
   */
  @NonNull
  public final DriveWayView abvDriveWayView;

  @NonNull
  public final ConstraintLayout abvNavSettingLayout;

  @NonNull
  public final ImageView abvSettingFirstItemIcon;

  /**
   * The four setting item layouts are typed as plain View, so only View methods reach them without
   * a cast, while their icons and texts are ImageView and TextView.
   */
  @NonNull
  public final View abvSettingFirstItemLayout;

  @NonNull
  public final TextView abvSettingFirstItemText;

  @NonNull
  public final ImageView abvSettingFourthItemIcon;

  @NonNull
  public final View abvSettingFourthItemLayout;

  @NonNull
  public final TextView abvSettingFourthItemText;

  @NonNull
  public final ImageView abvSettingSecondItemIcon;

  @NonNull
  public final View abvSettingSecondItemLayout;

  @NonNull
  public final TextView abvSettingSecondItemText;

  @NonNull
  public final ImageView abvSettingThirdItemIcon;

  @NonNull
  public final View abvSettingThirdItemLayout;

  @NonNull
  public final TextView abvSettingThirdItemText;

  @NonNull
  public final ImageView ctlIconSetting;

  @NonNull
  public final ImageView ctlIconVoice;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final View ctlTitleLine;

  @NonNull
  public final NextTurnTipView iconNextTurnTip;

  @NonNull
  public final LinearLayout llContentRoute;

  @NonNull
  public final LinearLayout llKeepRoute;

  /**
   * A check box, so unlike the image and text views around it this field carries a checked state.
   */
  @NonNull
  public final AppCompatCheckBox locate;

  /**
   * A TextureMapView from the imported maps package; bind finds it only under R.id.naviView.
   */
  @NonNull
  public final TextureMapView naviView;

  @NonNull
  public final AppCompatTextView textNextRoadDistance;

  @NonNull
  public final AppCompatTextView textNextRoadName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvKeepRoute;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final AppCompatTextView tvTipName;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores the arguments without checking them; the NonNull annotations inform tools but do
   * nothing at run time. Many parameters share a type, so swapping two TextView or View arguments
   * still compiles and silently binds fields to the wrong views; bind passes them in field order.
   */
  public ActivityBasicNaviNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abvBroadcastClose, @NonNull TextView abvBroadcastOpen,
      @NonNull DriveWayView abvDriveWayView, @NonNull ConstraintLayout abvNavSettingLayout,
      @NonNull ImageView abvSettingFirstItemIcon, @NonNull View abvSettingFirstItemLayout,
      @NonNull TextView abvSettingFirstItemText, @NonNull ImageView abvSettingFourthItemIcon,
      @NonNull View abvSettingFourthItemLayout, @NonNull TextView abvSettingFourthItemText,
      @NonNull ImageView abvSettingSecondItemIcon, @NonNull View abvSettingSecondItemLayout,
      @NonNull TextView abvSettingSecondItemText, @NonNull ImageView abvSettingThirdItemIcon,
      @NonNull View abvSettingThirdItemLayout, @NonNull TextView abvSettingThirdItemText,
      @NonNull ImageView ctlIconSetting, @NonNull ImageView ctlIconVoice,
      @NonNull ConstraintLayout ctlTitle, @NonNull View ctlTitleLine,
      @NonNull NextTurnTipView iconNextTurnTip, @NonNull LinearLayout llContentRoute,
      @NonNull LinearLayout llKeepRoute, @NonNull AppCompatCheckBox locate,
      @NonNull TextureMapView naviView, @NonNull AppCompatTextView textNextRoadDistance,
      @NonNull AppCompatTextView textNextRoadName, @NonNull TextView tvBack,
      @NonNull TextView tvKeepRoute, @NonNull TextView tvRouteDistance, @NonNull TextView tvSet,
      @NonNull AppCompatTextView tvTipName, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.abvBroadcastClose = abvBroadcastClose;
    this.abvBroadcastOpen = abvBroadcastOpen;
    this.abvDriveWayView = abvDriveWayView;
    this.abvNavSettingLayout = abvNavSettingLayout;
    this.abvSettingFirstItemIcon = abvSettingFirstItemIcon;
    this.abvSettingFirstItemLayout = abvSettingFirstItemLayout;
    this.abvSettingFirstItemText = abvSettingFirstItemText;
    this.abvSettingFourthItemIcon = abvSettingFourthItemIcon;
    this.abvSettingFourthItemLayout = abvSettingFourthItemLayout;
    this.abvSettingFourthItemText = abvSettingFourthItemText;
    this.abvSettingSecondItemIcon = abvSettingSecondItemIcon;
    this.abvSettingSecondItemLayout = abvSettingSecondItemLayout;
    this.abvSettingSecondItemText = abvSettingSecondItemText;
    this.abvSettingThirdItemIcon = abvSettingThirdItemIcon;
    this.abvSettingThirdItemLayout = abvSettingThirdItemLayout;
    this.abvSettingThirdItemText = abvSettingThirdItemText;
    this.ctlIconSetting = ctlIconSetting;
    this.ctlIconVoice = ctlIconVoice;
    this.ctlTitle = ctlTitle;
    this.ctlTitleLine = ctlTitleLine;
    this.iconNextTurnTip = iconNextTurnTip;
    this.llContentRoute = llContentRoute;
    this.llKeepRoute = llKeepRoute;
    this.locate = locate;
    this.naviView = naviView;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadName = textNextRoadName;
    this.tvBack = tvBack;
    this.tvKeepRoute = tvKeepRoute;
    this.tvRouteDistance = tvRouteDistance;
    this.tvSet = tvSet;
    this.tvTipName = tvTipName;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's own
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater creates no
   * LayoutParams for the root, so it gets them only when something later adds it to a container.
   */
  @NonNull
  public static ActivityBasicNaviNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityBasicNaviNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the inflated root itself; attaching here would return the parent
    // instead, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_basic_navi_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true, so
    // the container keeps the inflated tree even though no binding comes back.
    return bind(root);
  }

  /**
   * Checks an existing tree: every required child must be found under rootView or the method
   * throws, and rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBasicNaviNewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw below, and
    // only a run that passes all 33 checks reaches the return inside.
    missingView: {
      // missingId is updated before each lookup so that, on a break, it still holds the name of
      // the lookup that failed; lookups stop at the first failure, so only the earliest missing
      // view in this sequence is reported.
      missingId = "abvBroadcastClose";
      // The result of findViewById is cast to the variable's type, so a view that has this ID but
      // another class throws ClassCastException here instead of being reported as missing.
      TextView abvBroadcastClose = rootView.findViewById(R.id.abv_broadcast_close);
      if (abvBroadcastClose == null) {
        break missingView;
      }

      missingId = "abvBroadcastOpen";
      TextView abvBroadcastOpen = rootView.findViewById(R.id.abv_broadcast_open);
      if (abvBroadcastOpen == null) {
        break missingView;
      }

      missingId = "abvDriveWayView";
      DriveWayView abvDriveWayView = rootView.findViewById(R.id.abv_driveWayView);
      if (abvDriveWayView == null) {
        break missingView;
      }

      missingId = "abvNavSettingLayout";
      ConstraintLayout abvNavSettingLayout = rootView.findViewById(R.id.abv_nav_setting_layout);
      if (abvNavSettingLayout == null) {
        break missingView;
      }

      missingId = "abvSettingFirstItemIcon";
      ImageView abvSettingFirstItemIcon = rootView.findViewById(R.id.abv_setting_firstItemIcon);
      if (abvSettingFirstItemIcon == null) {
        break missingView;
      }

      missingId = "abvSettingFirstItemLayout";
      View abvSettingFirstItemLayout = rootView.findViewById(R.id.abv_setting_firstItemLayout);
      if (abvSettingFirstItemLayout == null) {
        break missingView;
      }

      missingId = "abvSettingFirstItemText";
      TextView abvSettingFirstItemText = rootView.findViewById(R.id.abv_setting_firstItemText);
      if (abvSettingFirstItemText == null) {
        break missingView;
      }

      missingId = "abvSettingFourthItemIcon";
      ImageView abvSettingFourthItemIcon = rootView.findViewById(R.id.abv_setting_fourthItemIcon);
      if (abvSettingFourthItemIcon == null) {
        break missingView;
      }

      missingId = "abvSettingFourthItemLayout";
      View abvSettingFourthItemLayout = rootView.findViewById(R.id.abv_setting_fourthItemLayout);
      if (abvSettingFourthItemLayout == null) {
        break missingView;
      }

      missingId = "abvSettingFourthItemText";
      TextView abvSettingFourthItemText = rootView.findViewById(R.id.abv_setting_fourthItemText);
      if (abvSettingFourthItemText == null) {
        break missingView;
      }

      missingId = "abvSettingSecondItemIcon";
      ImageView abvSettingSecondItemIcon = rootView.findViewById(R.id.abv_setting_secondItemIcon);
      if (abvSettingSecondItemIcon == null) {
        break missingView;
      }

      missingId = "abvSettingSecondItemLayout";
      View abvSettingSecondItemLayout = rootView.findViewById(R.id.abv_setting_secondItemLayout);
      if (abvSettingSecondItemLayout == null) {
        break missingView;
      }

      missingId = "abvSettingSecondItemText";
      TextView abvSettingSecondItemText = rootView.findViewById(R.id.abv_setting_secondItemText);
      if (abvSettingSecondItemText == null) {
        break missingView;
      }

      missingId = "abvSettingThirdItemIcon";
      ImageView abvSettingThirdItemIcon = rootView.findViewById(R.id.abv_setting_thirdItemIcon);
      if (abvSettingThirdItemIcon == null) {
        break missingView;
      }

      missingId = "abvSettingThirdItemLayout";
      View abvSettingThirdItemLayout = rootView.findViewById(R.id.abv_setting_thirdItemLayout);
      if (abvSettingThirdItemLayout == null) {
        break missingView;
      }

      missingId = "abvSettingThirdItemText";
      TextView abvSettingThirdItemText = rootView.findViewById(R.id.abv_setting_thirdItemText);
      if (abvSettingThirdItemText == null) {
        break missingView;
      }

      missingId = "ctlIconSetting";
      ImageView ctlIconSetting = rootView.findViewById(R.id.ctl_icon_setting);
      if (ctlIconSetting == null) {
        break missingView;
      }

      missingId = "ctlIconVoice";
      ImageView ctlIconVoice = rootView.findViewById(R.id.ctl_icon_voice);
      if (ctlIconVoice == null) {
        break missingView;
      }

      missingId = "ctlTitle";
      ConstraintLayout ctlTitle = rootView.findViewById(R.id.ctl_title);
      if (ctlTitle == null) {
        break missingView;
      }

      missingId = "ctlTitleLine";
      View ctlTitleLine = rootView.findViewById(R.id.ctl_title_line);
      if (ctlTitleLine == null) {
        break missingView;
      }

      missingId = "iconNextTurnTip";
      NextTurnTipView iconNextTurnTip = rootView.findViewById(R.id.icon_next_turn_tip);
      if (iconNextTurnTip == null) {
        break missingView;
      }

      missingId = "llContentRoute";
      LinearLayout llContentRoute = rootView.findViewById(R.id.ll_content_route);
      if (llContentRoute == null) {
        break missingView;
      }

      missingId = "llKeepRoute";
      LinearLayout llKeepRoute = rootView.findViewById(R.id.ll_keep_route);
      if (llKeepRoute == null) {
        break missingView;
      }

      missingId = "locate";
      AppCompatCheckBox locate = rootView.findViewById(R.id.locate);
      if (locate == null) {
        break missingView;
      }

      missingId = "naviView";
      TextureMapView naviView = rootView.findViewById(R.id.naviView);
      if (naviView == null) {
        break missingView;
      }

      missingId = "textNextRoadDistance";
      AppCompatTextView textNextRoadDistance = rootView.findViewById(R.id.text_next_road_distance);
      if (textNextRoadDistance == null) {
        break missingView;
      }

      missingId = "textNextRoadName";
      AppCompatTextView textNextRoadName = rootView.findViewById(R.id.text_next_road_name);
      if (textNextRoadName == null) {
        break missingView;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingView;
      }

      missingId = "tvKeepRoute";
      TextView tvKeepRoute = rootView.findViewById(R.id.tv_keep_route);
      if (tvKeepRoute == null) {
        break missingView;
      }

      missingId = "tvRouteDistance";
      TextView tvRouteDistance = rootView.findViewById(R.id.tv_route_distance);
      if (tvRouteDistance == null) {
        break missingView;
      }

      missingId = "tvSet";
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingView;
      }

      missingId = "tvTipName";
      AppCompatTextView tvTipName = rootView.findViewById(R.id.tv_tip_name);
      if (tvTipName == null) {
        break missingView;
      }

      missingId = "tvUnit";
      AppCompatTextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingView;
      }

      // The cast runs only after every child was found, so a tree whose root is not a
      // ConstraintLayout passes all lookups and then fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityBasicNaviNewBinding((ConstraintLayout) rootView, abvBroadcastClose,
          abvBroadcastOpen, abvDriveWayView, abvNavSettingLayout, abvSettingFirstItemIcon,
          abvSettingFirstItemLayout, abvSettingFirstItemText, abvSettingFourthItemIcon,
          abvSettingFourthItemLayout, abvSettingFourthItemText, abvSettingSecondItemIcon,
          abvSettingSecondItemLayout, abvSettingSecondItemText, abvSettingThirdItemIcon,
          abvSettingThirdItemLayout, abvSettingThirdItemText, ctlIconSetting, ctlIconVoice, ctlTitle,
          ctlTitleLine, iconNextTurnTip, llContentRoute, llKeepRoute, locate, naviView,
          textNextRoadDistance, textNextRoadName, tvBack, tvKeepRoute, tvRouteDistance, tvSet,
          tvTipName, tvUnit);
    }
    // Reached only through a break. The message carries the field name, not the resource name: if
    // R.id.tv_unit were absent the text would be "Missing required view with ID: tvUnit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
