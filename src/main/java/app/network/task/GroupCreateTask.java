/*
 * Creates a group with a name and initial members. The member ids are posted as one
 * comma-separated string, and the new GroupInfo is returned.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.modal.GroupInfo;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

import java.util.List;

public class GroupCreateTask extends ApiRequest<GroupInfo> {
    public final GroupRepository holder;
    public final String name;
    public final List members;

    public GroupCreateTask(GroupRepository holder, String name, List members) {
        this.holder = holder;
        this.name = name;
        this.members = members;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<GroupInfo>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("name", name);
        // Uses the same join as the add and remove member tasks: ["u1","u2"] gives "u1,u2", and an
        // empty list sends contactUserIds as "".
        String contactUserIds="";
        for(int i=0;i<members.size();i++){
            contactUserIds+=(i==0?"":",")+(String) members.get(i);
        }
        body.put("contactUserIds",contactUserIds);

        holder.apiFactory.wrapParams(body);
        return holder.groupApi
                .createGroup(body);
    }
}
