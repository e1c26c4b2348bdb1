/*
 * Posts a message-group settings update for one group with saved2contacts 0 and the shared
 * GROUPSETTINGID. The success hook is empty, so the Boolean reply reaches only observers.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import android.util.ArrayMap;

import androidx.fragment.app.GlobalContact;

import app.base.livedata.ApiRequest;

public class GroupNotifySettingTask extends ApiRequest {
    public final GroupRepository holder;
    public final String groupId;

    public GroupNotifySettingTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object t) {
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        body.put("msgGroupSettingId", GlobalContact.GROUPSETTINGID);
        // This 0 is the only field that differs from GroupSettingUpdateTask, which posts 1 to the
        // same path.
        body.put("saved2contacts", 0);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi.updateGroupNotifySetting(body);
    }
}
