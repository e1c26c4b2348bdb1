/*
 * Removes users from a group by posting the group id and the member ids joined with commas; the
 * result is a Boolean.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import android.util.ArrayMap;

import app.base.livedata.ApiRequest;

import java.util.List;

public class GroupRemoveMembersTask extends ApiRequest<Boolean> {
    public final GroupRepository holder;
    public final String groupId;
    public final List members;

    public GroupRemoveMembersTask(GroupRepository holder, String groupId, List members) {
        this.holder = holder;
        this.groupId = groupId;
        this.members = members;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        // For ["u1","u2","u3"] the loop gives "u1,u2,u3". The i==0 check keeps the string from
        // starting with a comma, and an empty list sends "".
        String contactUserIds="";
        for(int i=0;i<members.size();i++){
            contactUserIds+=(i==0?"":",")+(String) members.get(i);
        }
        body.put("contactUserIds",contactUserIds);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi
                .removeGroupMember(body);
    }

}
