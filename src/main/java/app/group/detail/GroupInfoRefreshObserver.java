/*
 * Observes a group update result. An error shows the resource message as a toast, a success asks
 * the view model to refresh group info, and any other status is ignored.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.model.Resource;
import app.model.ResourceStatus;

/**
 * Observer to refresh group info on changes
 */
public class GroupInfoRefreshObserver implements Observer<Resource<Object>> {

    public final GroupDetailActivity activity;

    public GroupInfoRefreshObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        if (resource.status == ResourceStatus.ERROR) {
            AppUtils.showToast(resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            activity.viewModel.refreshGroupInfo();
        }
    }
}
