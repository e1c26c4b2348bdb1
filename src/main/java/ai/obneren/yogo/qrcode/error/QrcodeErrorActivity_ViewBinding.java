/*
 * Wires QrcodeErrorActivity's views. The constructor finds the URL text view and the copy button
 * under a root view, assigns the text view to the activity's field, and routes button clicks to
 * onClick through a debouncing listener. unbind reverses this and may run only once.
 */
package ai.obneren.yogo.qrcode.error;

import ai.obneren.yogo.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrcodeErrorActivity_ViewBinding implements Unbinder {
  public QrcodeErrorActivity target;

  /**
   * Copy button, held so that unbind can detach its listener.
   */
  public View view7f0907d1;

  @UiThread
  public QrcodeErrorActivity_ViewBinding(QrcodeErrorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeErrorActivity_ViewBinding(final QrcodeErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_qrcode_url = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_url, "field 'tv_qrcode_url'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view7f0907d1 = view;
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
    QrcodeErrorActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qrcode_url = null;

    view7f0907d1.setOnClickListener(null);
    view7f0907d1 = null;
  }
}
