/*
 * Fetches one group's GroupInfo through the group detail endpoint. The group id is the only field
 * put into the map before wrapParams.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

public class GroupDetailTask extends ApiRequest<GroupInfo> {
    public final GroupRepository holder;
    public final String groupId;

    public GroupDetailTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<GroupInfo>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi
                .getGroupDetail(body);
    }
}
