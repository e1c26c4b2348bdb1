/*
 * Wires PrivateChatSettingActivity to its layout by finding required views by id, assigning its
 * annotated fields and attaching debouncing click listeners that forward to target.onClick. It
 * keeps references to the four clickable views so unbind can remove their listeners. unbind clears
 * target first, so a second call throws.
 */
package ai.obneren.yogo.ui.privatechatsetting;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoSwitch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivateChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    public PrivateChatSettingActivity target;

    public View portraitView;

    public View selectMultiView;

    public View cleanHistoryView;

    public View complaintView;

    @UiThread
    public PrivateChatSettingActivity_ViewBinding(PrivateChatSettingActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateChatSettingActivity_ViewBinding(final PrivateChatSettingActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or has the wrong type; the description string names the
        // field in that message.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mName'", TextView.class);
        target.mTopSwitch = Utils.findRequiredViewAsType(source, R.id.top_switch, "field 'mTopSwitch'", YogoSwitch.class);
        target.mNotifySwitch = Utils.findRequiredViewAsType(source, R.id.no_disturb_switch, "field 'mNotifySwitch'", YogoSwitch.class);

        // The portrait is both a field and a click target, so it is looked up once untyped and
        // then cast.
        View portraitIv = Utils.findRequiredView(source, R.id.iv_portrait, "field 'portraitIv' and method 'onClick'");

        target.portraitIv = Utils.castView(portraitIv, R.id.iv_portrait, "field 'portraitIv'", ImageView.class);
        portraitView = portraitIv;
        // The debouncing listener filters rapid repeats before onClick, which runs its own
        // double-click check as well.
        portraitIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View select_multi = Utils.findRequiredView(source, R.id.select_multi_fl, "method 'onClick'");
        selectMultiView = select_multi;
        select_multi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View clean_history = Utils.findRequiredView(source, R.id.clean_history_fl, "method 'onClick'");
        cleanHistoryView = clean_history;
        clean_history.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View complaint_view = Utils.findRequiredView(source, R.id.complaint_fl,"method 'onClick'");
        complaintView = complaint_view;
        complaint_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateChatSettingActivity pcsa = target;
        if (pcsa == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated unbind hits the exception above.
        target = null;

        pcsa.mName = null;
        pcsa.mTopSwitch = null;
        pcsa.mNotifySwitch = null;
        pcsa.portraitIv = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        portraitView.setOnClickListener(null);
        portraitView = null;

        selectMultiView.setOnClickListener(null);
        selectMultiView = null;

        cleanHistoryView.setOnClickListener(null);
        cleanHistoryView = null;

        complaintView.setOnClickListener(null);
        complaintView=null;

    }
}
