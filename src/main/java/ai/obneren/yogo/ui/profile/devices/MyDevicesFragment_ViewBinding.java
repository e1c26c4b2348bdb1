/*
 * Fills the six view fields of MyDevicesFragment from a root view, then clears them again. The
 * constructor looks up each id and checks its type. unbind drops the reference to the fragment,
 * then sets each field to null.
 */
package ai.obneren.yogo.ui.profile.devices;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyDevicesFragment_ViewBinding implements Unbinder {
  public MyDevicesFragment target;

  @UiThread
  public MyDevicesFragment_ViewBinding(MyDevicesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is of another type.
    target.mRecyclerViewTips = Utils.findRequiredViewAsType(source, R.id.device_tips_recycler, "field 'mRecyclerViewTips'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mBindDeviceButton = Utils.findRequiredViewAsType(source, R.id.bind_device_button, "field 'mBindDeviceButton'", TextView.class);
    target.mBuyDeviceButton = Utils.findRequiredViewAsType(source, R.id.buy_device_button, "field 'mBuyDeviceButton'", TextView.class);
    target.mUnbindIcon = Utils.findRequiredViewAsType(source, R.id.iv_unbind_device, "field 'mUnbindIcon'", ImageView.class);
    target.mDeviceUnbindText = Utils.findRequiredViewAsType(source, R.id.tv_unbind_your_device, "field 'mDeviceUnbindText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDevicesFragment target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbind.
    target.mRecyclerViewTips = null;
    target.mRecyclerView = null;
    target.mBindDeviceButton = null;
    target.mBuyDeviceButton = null;
    target.mUnbindIcon = null;
    target.mDeviceUnbindText = null;
  }
}
