/*
 * Gives typed access to the zxing_barcode_scanner layout: a RelativeLayout root holding a
 * BarcodeView surface, a NewViewfinderView overlay, two text views and a LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves the five children by ID
 * in a fixed order and throws naming the first missing one, so a binding is never created with a
 * child absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.qrcode.barcodescanner.BarcodeView;
import ai.obneren.yogo.qrcode.barcodescanner.NewViewfinderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZxingBarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The camera preview surface, held as the app's own BarcodeView type rather than a generic view.
   */
  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingOpenLight;

  /**
   * Held as a LinearLayout, so the view under zxing_select_pic must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout zxingSelectPic;

  @NonNull
  public final TextView zxingUserTips;

  /**
   * The overlay is typed as NewViewfinderView, so that custom class must be what the layout
   * declares under this ID.
   */
  @NonNull
  public final NewViewfinderView zxingViewfinderView;

  public ZxingBarcodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingOpenLight,
      @NonNull LinearLayout zxingSelectPic, @NonNull TextView zxingUserTips,
      @NonNull NewViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingOpenLight = zxingOpenLight;
    this.zxingSelectPic = zxingSelectPic;
    this.zxingUserTips = zxingUserTips;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below and
    // fails with a NullPointerException when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.zxing_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup sets missingName and breaks out to the shared throw; reaching the return
    // means all five children resolved.
    missingId: {
      // Checks run surface, open light, select pic, user tips, viewfinder; with both the surface
      // and the viewfinder missing, only zxingBarcodeSurface is reported.
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        missingName = "zxingBarcodeSurface";
        break missingId;
      }

      id = R.id.zxing_open_light;
      TextView zxingOpenLight = rootView.findViewById(id);
      if (zxingOpenLight == null) {
        missingName = "zxingOpenLight";
        break missingId;
      }

      id = R.id.zxing_select_pic;
      LinearLayout zxingSelectPic = rootView.findViewById(id);
      if (zxingSelectPic == null) {
        missingName = "zxingSelectPic";
        break missingId;
      }

      id = R.id.zxing_user_tips;
      TextView zxingUserTips = rootView.findViewById(id);
      if (zxingUserTips == null) {
        missingName = "zxingUserTips";
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      // findViewById returns the view unchecked as the declared type, so a view of another class
      // under this ID throws ClassCastException here rather than yielding null.
      NewViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        missingName = "zxingViewfinderView";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ZxingBarcodeScannerBinding((RelativeLayout) rootView, zxingBarcodeSurface,
          zxingOpenLight, zxingSelectPic, zxingUserTips, zxingViewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
