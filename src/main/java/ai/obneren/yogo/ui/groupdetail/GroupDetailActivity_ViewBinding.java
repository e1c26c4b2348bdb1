/*
 * Connects GroupDetailActivity's annotated fields and click handler to its layout's views through
 * ButterKnife. The constructor looks up each required view under the given root, assigns it to the
 * activity's field, and for the six clickable ids attaches a DebouncingOnClickListener that
 * forwards to the activity's onClick. The clickable views are also kept here so unbind can detach
 * their listeners and clear the fields; unbind may run only once per binding.
 */
package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.yogo.view.SettingItemView;
import ai.obneren.yogo.view.WrapHeightGridView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
    public GroupDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners; three of these views are bound just for
     * clicks and have no field on the activity.
     */
    public View cleanMessageView;
    public View quitGroupView;
    public View moreMemberView;
    public View renameView;
    public View complaintView;
    public View qrcodeView;

    @UiThread
    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in the message if the id is missing or
        // the view has another type, so a layout mismatch fails at bind time.
        target.groupMember = Utils.findRequiredViewAsType(source, R.id.group_member, "field 'groupMember'", WrapHeightGridView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.onTop = Utils.findRequiredViewAsType(source, R.id.on_top, "field 'onTop'", SettingItemView.class);

        View view = Utils.findRequiredView(source, R.id.clean_message, "field 'cleanMessage' and method 'onClick'");
        target.cleanMessage = Utils.castView(view, R.id.clean_message, "field 'cleanMessage'", AppCompatTextView.class);
        cleanMessageView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, on top of the activity's
        // own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.quit_group, "field 'quitGroup' and method 'onClick'");
        target.quitGroup = Utils.castView(view, R.id.quit_group, "field 'quitGroup'", AppCompatTextView.class);
        quitGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.isToContact = Utils.findRequiredViewAsType(source, R.id.is_to_contact, "field 'isToContact'", SettingItemView.class);
        target.notifyNotice = Utils.findRequiredViewAsType(source, R.id.notify_notice, "field 'notifyNotice'", SettingItemView.class);

        view = Utils.findRequiredView(source, R.id.more_member_btn, "field 'mMoreMemberButton' and method 'onClick'");
        target.mMoreMemberButton = Utils.castView(view, R.id.more_member_btn, "field 'mMoreMemberButton'", TextView.class);
        moreMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // rename, complaint_tv and qrcode have no field on the activity; only their clicks are
        // wired.
        view = Utils.findRequiredView(source, R.id.rename, "method 'onClick'");
        renameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.complaint_tv, "method 'onClick'");
        complaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.qrcode, "method 'onClick'");
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupDetailActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.groupMember = null;
        target.groupName = null;
        target.onTop = null;
        target.quitGroup = null;
        target.isToContact = null;
        target.notifyNotice = null;
        target.mMoreMemberButton = null;

        // The listeners are removed so the views stop holding references back to the activity.
        cleanMessageView.setOnClickListener(null);
        cleanMessageView = null;
        quitGroupView.setOnClickListener(null);
        quitGroupView = null;
        moreMemberView.setOnClickListener(null);
        moreMemberView = null;
        renameView.setOnClickListener(null);
        renameView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
    }
}
