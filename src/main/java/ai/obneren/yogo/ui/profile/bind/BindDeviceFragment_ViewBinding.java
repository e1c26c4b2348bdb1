/*
 * Binds and releases the eight view fields of BindDeviceFragment. The constructor looks up each
 * field's view by id in the inflated source view. findRequiredViewAsType throws if a view is
 * missing or has another type, and the error names the field. unbind clears those fields and its
 * own target, so it works once after construction; a second call throws IllegalStateException.
 */
package ai.obneren.yogo.ui.profile.bind;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BindDeviceFragment_ViewBinding implements Unbinder {
    public BindDeviceFragment target;

    @UiThread
    public BindDeviceFragment_ViewBinding(BindDeviceFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mBindGuideIcon = Utils.findRequiredViewAsType(source, R.id.bind_guide_icon, "field 'mBindGuideIcon'", ImageView.class);
        target.mBindGuideText = Utils.findRequiredViewAsType(source, R.id.bind_guide_text, "field 'mBindGuideText'", TextView.class);
        target.mTipsGroup = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTipsGroup'", Group.class);
        target.mSelectDeviceLayout = Utils.findRequiredViewAsType(source, R.id.select_device_layout, "field 'mSelectDeviceLayout'", ConstraintLayout.class);
        target.mSelectDeviceName = Utils.findRequiredViewAsType(source, R.id.select_device_name, "field 'mSelectDeviceName'", TextView.class);
        target.mSelectDeviceStatus = Utils.findRequiredViewAsType(source, R.id.select_device_status, "field 'mSelectDeviceStatus'", TextView.class);
        target.mTopTips = Utils.findRequiredViewAsType(source, R.id.top_tips, "field 'mTopTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindDeviceFragment target = this.target;
        // The target is nulled first, so this check makes a repeated unbind fail at once instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no view references, and any use of a view field throws
        // NullPointerException.
        target.mRecyclerView = null;
        target.mBindGuideIcon = null;
        target.mBindGuideText = null;
        target.mTipsGroup = null;
        target.mSelectDeviceLayout = null;
        target.mSelectDeviceName = null;
        target.mSelectDeviceStatus = null;
        target.mTopTips = null;
    }
}
