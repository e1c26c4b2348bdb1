/*
 * Renames a group by posting its id and new name to the group update endpoint. The success hook
 * does nothing, so the caller learns the outcome only from the returned LiveData.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import app.base.livedata.ApiRequest;

import java.util.HashMap;

public class GroupRenameTask extends ApiRequest {
    public final GroupRepository holder;
    public final String groupId;
    public final String name;

    public GroupRenameTask(GroupRepository holder, String groupId, String name) {
        this.holder = holder;
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object t) {
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        HashMap<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        body.put("name", name);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi
                .updateGroup(body);
    }
}
