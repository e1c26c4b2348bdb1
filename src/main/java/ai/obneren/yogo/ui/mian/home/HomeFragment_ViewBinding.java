/*
 * Fills HomeFragment's view fields from a layout and routes clicks on both buttons to its onClick
 * through debouncing listeners. Lookups fail with the given field text when an id is missing or
 * has the wrong type. unbind clears the fields and listeners once and throws if called again.
 */
package ai.obneren.yogo.ui.mian.home;

import ai.obneren.yogo.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Holds the header button, and view7f09026c the device button, so unbind can detach their
   * listeners.
   */
  public View view7f09026d;

  public View view7f09026c;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_header, "field 'mHeaderIcon' and method 'onClick'");
    target.mHeaderIcon = Utils.castView(view, R.id.btn_header, "field 'mHeaderIcon'", SimpleDraweeView.class);
    view7f09026d = view;
    // A debounced click calls HomeFragment.onClick, which applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_device, "field 'mDeviceIcon' and method 'onClick'");
    target.mDeviceIcon = Utils.castView(view, R.id.btn_device, "field 'mDeviceIcon'", ImageView.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target marks the bindings as cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mHeaderIcon = null;
    target.mDeviceIcon = null;

    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
  }
}
