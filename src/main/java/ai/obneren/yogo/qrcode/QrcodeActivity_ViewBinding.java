/*
 * Links QrcodeActivity's view fields and click handler to views found in a layout, and later
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view, stores it in the activity's field, and sends
 * clicks on the close and more views to onClick through debouncing listeners. unbind must run once
 * after binding; it nulls every field and detaches both listeners.
 */
package ai.obneren.yogo.qrcode;

import ai.obneren.yogo.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class QrcodeActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity. unbind sets it to null, which marks this binding as cleared.
	 */
	public QrcodeActivity target;

	/**
	 * These views hold the two click listeners and are kept so unbind can detach them.
	 */
	public View view7f0900d9;
	public View view7f0900d1;

	@UiThread
	public QrcodeActivity_ViewBinding(QrcodeActivity target) {
		// Searches the whole window, so the activity's layout must already be set, or the lookups
		// fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent, or for typed lookups if the view is of another
		// type, so binding fails fast when the layout lacks one of these views.
		target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", SimpleDraweeView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
		target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", AppCompatTextView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", AppCompatTextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
		target.cl_qrcode_cont = Utils.findRequiredViewAsType(source, R.id.cl_qrcode_cont, "field 'cl_qrcode_cont'", ConstraintLayout.class);
		target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
		target.mGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mGroupName'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.iv_close_qrcode, "method 'onClick'");
		view7f0900d9 = view;
		// DebouncingOnClickListener suppresses rapid repeat clicks. doClick passes the clicked
		// view on so onClick can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
		view7f0900d1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		QrcodeActivity target = this.target;
		// A second unbind throws here because target was already cleared, so call it exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.im_header = null;
		target.tv_name = null;
		target.tv_id = null;
		target.tv_title = null;
		target.iv_tip = null;
		target.imageView = null;
		target.cl_qrcode_cont = null;
		target.mStatusBar = null;
		target.mGroupName = null;

		// Removing the listeners stops these views from keeping the activity reachable through the
		// click callbacks.
		view7f0900d9.setOnClickListener(null);
		view7f0900d9 = null;
		view7f0900d1.setOnClickListener(null);
		view7f0900d1 = null;
	}
}
