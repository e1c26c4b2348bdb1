/*
 * Connects DeviceDetailFragment's three view fields to the inflated layout: the constructor looks
 * each one up by ID in source, requiring that it exists and has the given type, and unbind drops
 * the target and sets the fields to null. unbind may run only once per binding, because a second
 * call finds target null and throws IllegalStateException.
 */
package ai.obneren.yogo.ui.profile.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class DeviceDetailFragment_ViewBinding implements Unbinder {
  public DeviceDetailFragment target;

  @UiThread
  public DeviceDetailFragment_ViewBinding(DeviceDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device_detail, "field 'mRecyclerView'", RecyclerView.class);
    target.mDisconnect = Utils.findRequiredViewAsType(source, R.id.tv_detail_disconnect, "field 'mDisconnect'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.tv_detail_delete, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDisconnect = null;
    target.mDelete = null;
  }
}
