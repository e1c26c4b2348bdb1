/*
 * Handles a removal result for the current group. A true result deletes the group from local
 * storage by target id, posts event 230 and shows the remove-success string. A non-loading null or
 * false result shows a failure toast.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.manager.GroupManager;
import app.model.Resource;
import app.model.ResourceStatus;
import org.greenrobot.eventbus.EventBus;
import io.rong.callkit.R;

/**
 * Observer that removes the group locally once the request succeeds
 */
public class GroupJoinObserver implements Observer<Resource<Boolean>> {

    public final GroupDetailActivity activity;

    public GroupJoinObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Boolean> resource) {
        // The null check avoids unboxing a null Boolean into a NullPointerException.
        if (resource.data != null && resource.data) {
            GroupManager.getInstance().deleteGroup(activity.targetId);
            EventBus.getDefault().post(new UniversalEvent(230));
            AppUtils.showToastResId(R.string.common_remove_successful);
        } else {
            if (resource.status != ResourceStatus.LOADING) {
                AppUtils.showToast("添加失败！");
            }
        }
    }
}
