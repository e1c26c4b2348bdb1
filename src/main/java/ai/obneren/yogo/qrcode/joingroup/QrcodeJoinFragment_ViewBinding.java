/*
 * Connects the six view fields of QrcodeJoinFragment to views found under a given root, and sends
 * join-button clicks to onClick through a debouncing listener. The constructor fills every field.
 * unbind clears all six, detaches the click listener and nulls the target, and it may run only
 * once.
 */
package ai.obneren.yogo.qrcode.joingroup;

import ai.obneren.yogo.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrcodeJoinFragment_ViewBinding implements Unbinder {
  public QrcodeJoinFragment target;

  /**
   * Join button, held so that unbind can remove its click listener.
   */
  public View view7f0907ee;

  @UiThread
  public QrcodeJoinFragment_ViewBinding(final QrcodeJoinFragment target, View source) {
    this.target = target;

    View view;
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", AppCompatTextView.class);
    target.iv_group_icon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'iv_group_icon'", AppCompatImageView.class);
    target.cl_scan_group_error = Utils.findRequiredViewAsType(source, R.id.cl_scan_group_error, "field 'cl_scan_group_error'", ConstraintLayout.class);
    target.cl_pic_text = Utils.findRequiredViewAsType(source, R.id.cl_pic_text, "field 'cl_pic_text'", ConstraintLayout.class);
    // The join button is both a bound field and a click source. It is found once here, cast to
    // AppCompatTextView for the field, and that same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_join_group, "field 'tv_join_group' and method 'onClick'");
    target.tv_join_group = Utils.castView(view, R.id.tv_join_group, "field 'tv_join_group'", AppCompatTextView.class);
    view7f0907ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_scan_tip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tv_scan_tip'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeJoinFragment target = this.target;
    // target is nulled first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_name = null;
    target.iv_group_icon = null;
    target.cl_scan_group_error = null;
    target.cl_pic_text = null;
    target.tv_join_group = null;
    target.tv_scan_tip = null;

    // The anonymous listener holds the fragment as target, so removing it drops that reference
    // from the view.
    view7f0907ee.setOnClickListener(null);
    view7f0907ee = null;
  }
}
