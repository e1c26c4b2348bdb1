/*
 * Shows a success toast when the add result is true, and a failure toast for any non-loading
 * result whose data is null or false.
 */
package app.group.detail;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.model.Resource;
import app.model.ResourceStatus;

/**
 * Result observer for adding group member
 */
public class GroupAddResultObserver implements Observer<Resource<Boolean>> {

    public final GroupDetailActivity activity;

    public GroupAddResultObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Boolean> resource) {
        if (resource.data != null && resource.data) {
            AppUtils.showToast("添加成功！");
        } else {
            // LOADING is skipped so the in-progress emission does not trigger the failure toast.
            if (resource.status != ResourceStatus.LOADING) {
                AppUtils.showToast("添加失败！");
            }
        }
    }
}
