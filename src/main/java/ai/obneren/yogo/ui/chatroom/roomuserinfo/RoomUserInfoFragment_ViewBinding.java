/*
 * Binds RoomUserInfoFragment's views from an inflated layout and wires its clickable views to
 * OnClick, then undoes both in unbind. The constructor assigns each bound field from source by id,
 * casting to the field's type, and keeps the user_ban, user_out and back views in fields so unbind
 * can detach their listeners. unbind may run only once: it clears target first, then nulls every
 * bound field and removes the three click listeners.
 */
package ai.obneren.yogo.ui.chatroom.roomuserinfo;

import ai.obneren.yogo.view.YogoSwitch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class RoomUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks bindings already released.
     */
    public RoomUserInfoFragment target;

    /**
     * Held only so unbind can remove click listeners; back has no field in the fragment, so the
     * third one is its only reference here.
     */
    public View view7f090868;
    public View view7f090866;
    public View view7f090158;

    @UiThread
    public RoomUserInfoFragment_ViewBinding(final RoomUserInfoFragment target, View source) {
        this.target = target;

        View view;
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
        target.user_info = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'user_info'", AppCompatTextView.class);
        target.user_location = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'user_location'", AppCompatTextView.class);
        target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", AppCompatTextView.class);
        target.title_tip = Utils.findRequiredViewAsType(source, R.id.title_tip, "field 'title_tip'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.user_ban, "field 'user_ban' and method 'OnClick'");
        target.user_ban = Utils.castView(view, R.id.user_ban, "field 'user_ban'", ConstraintLayout.class);
        view7f090868 = view;
        // Taps pass through this debouncing listener before reaching OnClick, which adds its own
        // double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_out, "field 'user_out' and method 'OnClick'");
        target.user_out = Utils.castView(view, R.id.user_out, "field 'user_out'", ConstraintLayout.class);
        view7f090866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.user_set_admin = Utils.findRequiredViewAsType(source, R.id.user_set_admin, "field 'user_set_admin'", ConstraintLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", AppCompatImageView.class);
        target.tv_forBidden_tip = Utils.findRequiredViewAsType(source, R.id.tv_forBidden_tip, "field 'tv_forBidden_tip'", AppCompatTextView.class);
        target.managerSwitch = Utils.findRequiredViewAsType(source, R.id.managerSwitch, "field 'managerSwitch'", YogoSwitch.class);
        // v_dive is a plain View field, so no cast is needed.
        target.v_dive = Utils.findRequiredView(source, R.id.v_dive, "field 'v_dive'");
        target.btn_text = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btn_text'", AppCompatTextView.class);
        target.btn_bg = Utils.findRequiredViewAsType(source, R.id.btn_bg, "field 'btn_bg'", AppCompatTextView.class);
        // back gets a click listener but no field in the fragment.
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomUserInfoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.user_name = null;
        target.user_info = null;
        target.user_location = null;
        target.user_id = null;
        target.title_tip = null;
        target.user_ban = null;
        target.user_out = null;
        target.user_set_admin = null;
        target.header = null;
        target.tv_forBidden_tip = null;
        target.managerSwitch = null;
        target.v_dive = null;
        target.btn_text = null;
        target.btn_bg = null;

        // Removing the listeners drops their captured references to the fragment.
        view7f090868.setOnClickListener(null);
        view7f090868 = null;
        view7f090866.setOnClickListener(null);
        view7f090866 = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
    }
}
