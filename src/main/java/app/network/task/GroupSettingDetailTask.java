/*
 * Reads the message-group settings of one group and exposes the reply as a SaveContractBean. Only
 * the group id is sent before wrapParams.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.ui.bean.SaveContractBean;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class GroupSettingDetailTask extends ApiRequest<SaveContractBean> {
    public final GroupRepository holder;
    public final String groupId;

    public GroupSettingDetailTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<SaveContractBean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        // No GROUPSETTINGID is sent here, unlike the two update tasks that post to the sibling
        // update path.
        body.put("groupId", groupId);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi
                .getGroupSettingDetail(body);
    }
}
