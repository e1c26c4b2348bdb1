/*
 * Posts a message-group settings update with the group id, saved2contacts 1 and GROUPSETTINGID. It
 * mirrors GroupNotifySettingTask, which sends 0 to the same path.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.GlobalContact;

import app.base.livedata.ApiRequest;

public class GroupSettingUpdateTask extends ApiRequest {
    public final GroupRepository holder;
    public final String groupId;

    public GroupSettingUpdateTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    /**
     * The success hook is empty: local state is not touched, and the Boolean reply is seen only by
     * observers of the returned LiveData.
     */
    @Override
    public void onSuccess(@NonNull Object t) {
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        body.put("saved2contacts", 1);
        body.put("msgGroupSettingId", GlobalContact.GROUPSETTINGID);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi.updateGroupSetting(body);
    }
}
