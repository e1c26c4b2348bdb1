/*
 * Gathers the child views of the basic navigation screen's layout into one object whose final
 * fields point at each view, so callers need no lookups of their own. The inflate methods build
 * the view tree from R.layout.activity_basic_navi, optionally attach it to a parent, and hand the
 * root to bind. bind looks up each child by ID in a fixed order. It stops at the first absent one
 * and throws with that view's name; otherwise it passes every view to the constructor. After that
 * the object only holds references, and getRoot returns the top-level ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.NextTurnTipView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.ZoomInIntersectionView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time. If a view is later replaced in the tree, the field still points at the old
 * one.
 */
public final class ActivityBasicNaviBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here down holds the child whose R.id constant has the same name. bind throws
   * rather than leave any of them null, so the NonNull marks hold for every instance built through
   * bind.
   */
  @NonNull
  public final AppCompatTextView abvBroadcastClose;

  @NonNull
  public final AppCompatTextView abvBroadcastOpen;

  /**
   * Both DriveWayView fields share a type but have separate IDs, so each is found and stored on
   * its own.
   */
  @NonNull
  public final DriveWayView abvDriveWayView;

  @NonNull
  public final DriveWayView abvInterDriveWayView;

  @NonNull
  public final ConstraintLayout abvNavSettingLayout;

  /**
   * The setting items come in four groups, First through Fourth, each with an Icon, a Layout and a
   * Text field. The Layout fields are typed as plain View, so only View methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final ImageView abvSettingFirstItemIcon;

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
  public final ConstraintLayout clInterLayout;

  @NonNull
  public final ConstraintLayout clInterRoadInfo;

  @NonNull
  public final ImageView ctlIconSetting;

  @NonNull
  public final ImageView ctlIconVoice;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final View ctlTitleLine;

  /**
   * NextTurnTipView is a class of this app; the binding only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final NextTurnTipView iconInterNextTurnTip;

  @NonNull
  public final NextTurnTipView iconNextTurnTip;

  /**
   * The binding calls no method on this AMapNaviView, so whatever setup the view needs is up to
   * the code that holds the binding.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView textInterNextRoadDistance;

  @NonNull
  public final TextView textInterNextRoadName;

  /**
   * Some text fields are AppCompatTextView and others plain TextView. The declared type must fit
   * the class the layout uses for that ID, because bind assigns each findViewById result to these
   * types and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textNextRoadDistance;

  @NonNull
  public final AppCompatTextView textNextRoadName;

  @NonNull
  public final TextView tvInterTipName;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final AppCompatTextView tvTipName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final ZoomInIntersectionView zoomInIntersectionView;

  /**
   * Takes the root, then the 35 children in the order the fields are declared, and bind passes
   * them by position. Many parameters share a type, such as several TextViews, so swapping two
   * arguments still compiles and silently binds the wrong views; any added or reordered view means
   * editing this list and the call in bind together.
   */
  public ActivityBasicNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView abvBroadcastClose, @NonNull AppCompatTextView abvBroadcastOpen,
      @NonNull DriveWayView abvDriveWayView, @NonNull DriveWayView abvInterDriveWayView,
      @NonNull ConstraintLayout abvNavSettingLayout, @NonNull ImageView abvSettingFirstItemIcon,
      @NonNull View abvSettingFirstItemLayout, @NonNull TextView abvSettingFirstItemText,
      @NonNull ImageView abvSettingFourthItemIcon, @NonNull View abvSettingFourthItemLayout,
      @NonNull TextView abvSettingFourthItemText, @NonNull ImageView abvSettingSecondItemIcon,
      @NonNull View abvSettingSecondItemLayout, @NonNull TextView abvSettingSecondItemText,
      @NonNull ImageView abvSettingThirdItemIcon, @NonNull View abvSettingThirdItemLayout,
      @NonNull TextView abvSettingThirdItemText, @NonNull ConstraintLayout clInterLayout,
      @NonNull ConstraintLayout clInterRoadInfo, @NonNull ImageView ctlIconSetting,
      @NonNull ImageView ctlIconVoice, @NonNull ConstraintLayout ctlTitle,
      @NonNull View ctlTitleLine, @NonNull NextTurnTipView iconInterNextTurnTip,
      @NonNull NextTurnTipView iconNextTurnTip, @NonNull AMapNaviView naviView,
      @NonNull TextView textInterNextRoadDistance, @NonNull TextView textInterNextRoadName,
      @NonNull AppCompatTextView textNextRoadDistance, @NonNull AppCompatTextView textNextRoadName,
      @NonNull TextView tvInterTipName, @NonNull TextView tvRouteDistance,
      @NonNull AppCompatTextView tvTipName, @NonNull AppCompatTextView tvUnit,
      @NonNull ZoomInIntersectionView zoomInIntersectionView) {
    // No checks are made here; NonNull is only an annotation, so a null passed directly to this
    // constructor is stored as is.
    this.rootView = rootView;
    this.abvBroadcastClose = abvBroadcastClose;
    this.abvBroadcastOpen = abvBroadcastOpen;
    this.abvDriveWayView = abvDriveWayView;
    this.abvInterDriveWayView = abvInterDriveWayView;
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
    this.clInterLayout = clInterLayout;
    this.clInterRoadInfo = clInterRoadInfo;
    this.ctlIconSetting = ctlIconSetting;
    this.ctlIconVoice = ctlIconVoice;
    this.ctlTitle = ctlTitle;
    this.ctlTitleLine = ctlTitleLine;
    this.iconInterNextTurnTip = iconInterNextTurnTip;
    this.iconNextTurnTip = iconNextTurnTip;
    this.naviView = naviView;
    this.textInterNextRoadDistance = textInterNextRoadDistance;
    this.textInterNextRoadName = textInterNextRoadName;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadName = textNextRoadName;
    this.tvInterTipName = tvInterTipName;
    this.tvRouteDistance = tvRouteDistance;
    this.tvTipName = tvTipName;
    this.tvUnit = tvUnit;
    this.zoomInIntersectionView = zoomInIntersectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
    // callers can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the root
    // element's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_basic_navi, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // be non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if the layout lacks an expected ID the exception leaves the
    // half-bound root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicNaviBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingView;
    // The labeled block gives one exit for every failed lookup. Each break jumps past the return
    // to the throw below, carrying whatever name was last stored in missingView.
    missingId: {
      // missingView is set before each lookup, so at a break it names exactly the view that came
      // back null, and no later lookups are attempted.
      missingView = "abvBroadcastClose";
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching ID; if an ID occurs more than once in the tree, only that first match is
      // bound.
      AppCompatTextView abvBroadcastClose = rootView.findViewById(R.id.abvBroadcastClose);
      if (abvBroadcastClose == null) {
        break missingId;
      }

      missingView = "abvBroadcastOpen";
      AppCompatTextView abvBroadcastOpen = rootView.findViewById(R.id.abvBroadcastOpen);
      if (abvBroadcastOpen == null) {
        break missingId;
      }

      missingView = "abvDriveWayView";
      DriveWayView abvDriveWayView = rootView.findViewById(R.id.abvDriveWayView);
      if (abvDriveWayView == null) {
        break missingId;
      }

      missingView = "abvInterDriveWayView";
      DriveWayView abvInterDriveWayView = rootView.findViewById(R.id.abvInterDriveWayView);
      if (abvInterDriveWayView == null) {
        break missingId;
      }

      missingView = "abvNavSettingLayout";
      ConstraintLayout abvNavSettingLayout = rootView.findViewById(R.id.abvNavSettingLayout);
      if (abvNavSettingLayout == null) {
        break missingId;
      }

      missingView = "abvSettingFirstItemIcon";
      ImageView abvSettingFirstItemIcon = rootView.findViewById(R.id.abvSettingFirstItemIcon);
      if (abvSettingFirstItemIcon == null) {
        break missingId;
      }

      missingView = "abvSettingFirstItemLayout";
      View abvSettingFirstItemLayout = rootView.findViewById(R.id.abvSettingFirstItemLayout);
      if (abvSettingFirstItemLayout == null) {
        break missingId;
      }

      missingView = "abvSettingFirstItemText";
      TextView abvSettingFirstItemText = rootView.findViewById(R.id.abvSettingFirstItemText);
      if (abvSettingFirstItemText == null) {
        break missingId;
      }

      missingView = "abvSettingFourthItemIcon";
      ImageView abvSettingFourthItemIcon = rootView.findViewById(R.id.abvSettingFourthItemIcon);
      if (abvSettingFourthItemIcon == null) {
        break missingId;
      }

      missingView = "abvSettingFourthItemLayout";
      View abvSettingFourthItemLayout = rootView.findViewById(R.id.abvSettingFourthItemLayout);
      if (abvSettingFourthItemLayout == null) {
        break missingId;
      }

      missingView = "abvSettingFourthItemText";
      TextView abvSettingFourthItemText = rootView.findViewById(R.id.abvSettingFourthItemText);
      if (abvSettingFourthItemText == null) {
        break missingId;
      }

      missingView = "abvSettingSecondItemIcon";
      ImageView abvSettingSecondItemIcon = rootView.findViewById(R.id.abvSettingSecondItemIcon);
      if (abvSettingSecondItemIcon == null) {
        break missingId;
      }

      missingView = "abvSettingSecondItemLayout";
      View abvSettingSecondItemLayout = rootView.findViewById(R.id.abvSettingSecondItemLayout);
      if (abvSettingSecondItemLayout == null) {
        break missingId;
      }

      missingView = "abvSettingSecondItemText";
      TextView abvSettingSecondItemText = rootView.findViewById(R.id.abvSettingSecondItemText);
      if (abvSettingSecondItemText == null) {
        break missingId;
      }

      missingView = "abvSettingThirdItemIcon";
      ImageView abvSettingThirdItemIcon = rootView.findViewById(R.id.abvSettingThirdItemIcon);
      if (abvSettingThirdItemIcon == null) {
        break missingId;
      }

      missingView = "abvSettingThirdItemLayout";
      View abvSettingThirdItemLayout = rootView.findViewById(R.id.abvSettingThirdItemLayout);
      if (abvSettingThirdItemLayout == null) {
        break missingId;
      }

      missingView = "abvSettingThirdItemText";
      TextView abvSettingThirdItemText = rootView.findViewById(R.id.abvSettingThirdItemText);
      if (abvSettingThirdItemText == null) {
        break missingId;
      }

      missingView = "clInterLayout";
      ConstraintLayout clInterLayout = rootView.findViewById(R.id.clInterLayout);
      if (clInterLayout == null) {
        break missingId;
      }

      missingView = "clInterRoadInfo";
      ConstraintLayout clInterRoadInfo = rootView.findViewById(R.id.clInterRoadInfo);
      if (clInterRoadInfo == null) {
        break missingId;
      }

      missingView = "ctlIconSetting";
      ImageView ctlIconSetting = rootView.findViewById(R.id.ctlIconSetting);
      if (ctlIconSetting == null) {
        break missingId;
      }

      missingView = "ctlIconVoice";
      ImageView ctlIconVoice = rootView.findViewById(R.id.ctlIconVoice);
      if (ctlIconVoice == null) {
        break missingId;
      }

      missingView = "ctlTitle";
      ConstraintLayout ctlTitle = rootView.findViewById(R.id.ctlTitle);
      if (ctlTitle == null) {
        break missingId;
      }

      missingView = "ctlTitleLine";
      View ctlTitleLine = rootView.findViewById(R.id.ctlTitleLine);
      if (ctlTitleLine == null) {
        break missingId;
      }

      missingView = "iconInterNextTurnTip";
      NextTurnTipView iconInterNextTurnTip = rootView.findViewById(R.id.iconInterNextTurnTip);
      if (iconInterNextTurnTip == null) {
        break missingId;
      }

      missingView = "iconNextTurnTip";
      NextTurnTipView iconNextTurnTip = rootView.findViewById(R.id.iconNextTurnTip);
      if (iconNextTurnTip == null) {
        break missingId;
      }

      missingView = "naviView";
      // If the layout has no element with this ID, missingView is "naviView" when the break runs,
      // and the thrown message reads "Missing required view with ID: naviView".
      AMapNaviView naviView = rootView.findViewById(R.id.naviView);
      if (naviView == null) {
        break missingId;
      }

      missingView = "textInterNextRoadDistance";
      TextView textInterNextRoadDistance = rootView.findViewById(R.id.textInterNextRoadDistance);
      if (textInterNextRoadDistance == null) {
        break missingId;
      }

      missingView = "textInterNextRoadName";
      TextView textInterNextRoadName = rootView.findViewById(R.id.textInterNextRoadName);
      if (textInterNextRoadName == null) {
        break missingId;
      }

      missingView = "textNextRoadDistance";
      AppCompatTextView textNextRoadDistance = rootView.findViewById(R.id.textNextRoadDistance);
      if (textNextRoadDistance == null) {
        break missingId;
      }

      missingView = "textNextRoadName";
      AppCompatTextView textNextRoadName = rootView.findViewById(R.id.textNextRoadName);
      if (textNextRoadName == null) {
        break missingId;
      }

      missingView = "tvInterTipName";
      TextView tvInterTipName = rootView.findViewById(R.id.tvInterTipName);
      if (tvInterTipName == null) {
        break missingId;
      }

      missingView = "tvRouteDistance";
      TextView tvRouteDistance = rootView.findViewById(R.id.tvRouteDistance);
      if (tvRouteDistance == null) {
        break missingId;
      }

      missingView = "tvTipName";
      AppCompatTextView tvTipName = rootView.findViewById(R.id.tvTipName);
      if (tvTipName == null) {
        break missingId;
      }

      missingView = "tvUnit";
      AppCompatTextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local above holds a non-null view and the
      // return is reached.
      missingView = "zoomInIntersectionView";
      ZoomInIntersectionView zoomInIntersectionView = rootView.findViewById(R.id.zoomInIntersectionView);
      if (zoomInIntersectionView == null) {
        break missingId;
      }

      // The cast runs only after all 35 lookups succeed. A complete layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than the missing-view
      // error below.
      return new ActivityBasicNaviBinding((ConstraintLayout) rootView, abvBroadcastClose,
          abvBroadcastOpen, abvDriveWayView, abvInterDriveWayView, abvNavSettingLayout,
          abvSettingFirstItemIcon, abvSettingFirstItemLayout, abvSettingFirstItemText,
          abvSettingFourthItemIcon, abvSettingFourthItemLayout, abvSettingFourthItemText,
          abvSettingSecondItemIcon, abvSettingSecondItemLayout, abvSettingSecondItemText,
          abvSettingThirdItemIcon, abvSettingThirdItemLayout, abvSettingThirdItemText,
          clInterLayout, clInterRoadInfo, ctlIconSetting, ctlIconVoice, ctlTitle, ctlTitleLine,
          iconInterNextTurnTip, iconNextTurnTip, naviView, textInterNextRoadDistance, textInterNextRoadName,
          textNextRoadDistance, textNextRoadName, tvInterTipName, tvRouteDistance, tvTipName,
          tvUnit, zoomInIntersectionView);
    }
    // Reached only through a break. The message carries the field-style name stored in
    // missingView, not a resource lookup, so it always matches one of the names set above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
