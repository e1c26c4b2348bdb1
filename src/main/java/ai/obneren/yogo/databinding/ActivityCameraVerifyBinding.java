/*
 * Binds the view tree of R.layout.activity_camera_verify. The inflate overloads build the tree and
 * pass its root to bind, which finds each of 11 child views by resource ID and hands them, with
 * the root cast to ConstraintLayout, to the constructor. The resulting fields are final and typed,
 * so callers use them directly, and getRoot returns the ConstraintLayout for placing on screen.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.authenticate.camera.CameraVerifyPreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCameraVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View acBottomViewBg;

  @NonNull
  public final ImageView acCancel;

  @NonNull
  public final TextView acConfirmButton;

  @NonNull
  public final ImageView acIdCardBg;

  @NonNull
  public final TextView acPageTitle;

  @NonNull
  public final TextView acRetryButton;

  @NonNull
  public final ImageView acTakePhoto;

  @NonNull
  public final TextView acTip;

  /**
   * CameraVerifyPreview is a project view type; bind needs the view under R.id.acv_cameraPreview
   * to be of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CameraVerifyPreview acvCameraPreview;

  /**
   * bind reports this field name, asIdCardBotoomView, when R.id.as_id_card_botoom_view is absent.
   */
  @NonNull
  public final View asIdCardBotoomView;

  @NonNull
  public final View asIdCardTopView;

  /**
   * Stores the views as given, with no null checks; the 12 arguments must come in field order,
   * since many share a type and a swap would still compile.
   */
  public ActivityCameraVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acBottomViewBg, @NonNull ImageView acCancel, @NonNull TextView acConfirmButton,
      @NonNull ImageView acIdCardBg, @NonNull TextView acPageTitle,
      @NonNull TextView acRetryButton, @NonNull ImageView acTakePhoto, @NonNull TextView acTip,
      @NonNull CameraVerifyPreview acvCameraPreview, @NonNull View asIdCardBotoomView,
      @NonNull View asIdCardTopView) {
    this.rootView = rootView;
    this.acBottomViewBg = acBottomViewBg;
    this.acCancel = acCancel;
    this.acConfirmButton = acConfirmButton;
    this.acIdCardBg = acIdCardBg;
    this.acPageTitle = acPageTitle;
    this.acRetryButton = acRetryButton;
    this.acTakePhoto = acTakePhoto;
    this.acTip = acTip;
    this.acvCameraPreview = acvCameraPreview;
    this.asIdCardBotoomView = asIdCardBotoomView;
    this.asIdCardTopView = asIdCardTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent. The root is inflated without attaching and then added
   * by hand, so bind receives the root rather than the parent.
   */
  @NonNull
  public static ActivityCameraVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found and throws NullPointerException naming it; a root that is
   * not a ConstraintLayout instead fails the cast at the return.
   */
  @NonNull
  public static ActivityCameraVerifyBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingView: {
      // Set before every lookup, so a break leaves the name of the failing field in it.
      missingId = "acBottomViewBg";
      View acBottomViewBg = rootView.findViewById(R.id.ac_bottom_view_bg);
      if (acBottomViewBg == null) {
        break missingView;
      }

      missingId = "acCancel";
      ImageView acCancel = rootView.findViewById(R.id.ac_cancel);
      if (acCancel == null) {
        break missingView;
      }

      missingId = "acConfirmButton";
      TextView acConfirmButton = rootView.findViewById(R.id.ac_confirm_button);
      if (acConfirmButton == null) {
        break missingView;
      }

      missingId = "acIdCardBg";
      ImageView acIdCardBg = rootView.findViewById(R.id.ac_id_card_bg);
      if (acIdCardBg == null) {
        break missingView;
      }

      missingId = "acPageTitle";
      TextView acPageTitle = rootView.findViewById(R.id.ac_page_title);
      if (acPageTitle == null) {
        break missingView;
      }

      missingId = "acRetryButton";
      TextView acRetryButton = rootView.findViewById(R.id.ac_retry_button);
      if (acRetryButton == null) {
        break missingView;
      }

      missingId = "acTakePhoto";
      ImageView acTakePhoto = rootView.findViewById(R.id.ac_take_photo);
      if (acTakePhoto == null) {
        break missingView;
      }

      missingId = "acTip";
      TextView acTip = rootView.findViewById(R.id.ac_tip);
      if (acTip == null) {
        break missingView;
      }

      missingId = "acvCameraPreview";
      CameraVerifyPreview acvCameraPreview = rootView.findViewById(R.id.acv_cameraPreview);
      if (acvCameraPreview == null) {
        break missingView;
      }

      missingId = "asIdCardBotoomView";
      View asIdCardBotoomView = rootView.findViewById(R.id.as_id_card_botoom_view);
      if (asIdCardBotoomView == null) {
        break missingView;
      }

      missingId = "asIdCardTopView";
      View asIdCardTopView = rootView.findViewById(R.id.as_id_card_top_view);
      if (asIdCardTopView == null) {
        break missingView;
      }

      return new ActivityCameraVerifyBinding((ConstraintLayout) rootView, acBottomViewBg, acCancel,
          acConfirmButton, acIdCardBg, acPageTitle, acRetryButton, acTakePhoto, acTip,
          acvCameraPreview, asIdCardBotoomView, asIdCardTopView);
    }
    // Example: with R.id.ac_tip absent but the seven views before it found, missingId is "acTip"
    // and the message reads "Missing required view with ID: acTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
