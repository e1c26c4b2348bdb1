/*
 * Connects ScanActivity to its layout: the constructor looks up the required views, assigns
 * barcodeScannerView and tv_light to the activity, and routes clicks on five views to its onClick
 * through debouncing listeners. unbind undoes all of this, clearing the activity fields and every
 * listener, and can run only once.
 */
package ai.obneren.yogo.scan;

import ai.obneren.yogo.qrcode.barcodescanner.DecoratedBarcodeView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class ScanActivity_ViewBinding implements Unbinder {
  public ScanActivity target;

  public View tvLightView;

  public View tvCancelView;

  public View pickPhotoView;

  public View pickPhotoAltView;

  public View qrcodeView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // The window's decor view serves as the root that all lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing or has the wrong type, with the quoted text
    // naming the field in the message.
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.barcodeScannerView, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_light, "field 'tv_light' and method 'onClick'");
    target.tv_light = Utils.castView(view, R.id.tv_light, "field 'tv_light'", TextView.class);
    tvLightView = view;
    // Debouncing here comes in addition to the isDoubleClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_button, "method 'onClick'");
    pickPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_button_alt, "method 'onClick'");
    pickPhotoAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_qrcode, "method 'onClick'");
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, which marks the bindings as gone.
    this.target = null;

    target.barcodeScannerView = null;
    target.tv_light = null;

    tvLightView.setOnClickListener(null);
    tvLightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    pickPhotoView.setOnClickListener(null);
    pickPhotoView = null;
    pickPhotoAltView.setOnClickListener(null);
    pickPhotoAltView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
