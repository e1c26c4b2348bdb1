/*
 * Loads a group's members, sending length 500 in the request. The response then passes through a
 * LiveData map that drops null entries from the member list before observers see it.
 */
package app.network.task;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupMemberInfoResult;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.base.livedata.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersTask extends ApiRequest<GroupMemberInfoResult> {
    public final GroupRepository holder;
    public final String groupId;

    public GroupMembersTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    /**
     * Filters in place: the same Result and data object are returned, with only the list replaced
     * by a new one. A null result, null data, or a null or empty list is returned untouched.
     * Example: [u1, null, u2] becomes [u1, u2].
     */
    public static Result<GroupMemberInfoResult> filterNullMembers(Result<GroupMemberInfoResult> result) {
        if (result == null || result.data == null) {
            return result;
        }

        List<User> groupMemberList = result.data.getGroupMemberList();
        if (groupMemberList == null || groupMemberList.isEmpty()) {
            return result;
        }

        ArrayList<User> validUser = new ArrayList<>();
        for (User user : groupMemberList) {
            if (user != null) {
                validUser.add(user);
            }
        }

        result.data.setGroupMemberList(validUser);
        return result;
    }

    @NonNull
    @Override
    public LiveData<Result<GroupMemberInfoResult>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        // length is put as the string "500", while AllFriendsTask puts the int 500; form encoding
        // sends both as the text 500.
        body.put("length", String.valueOf(500));
        holder.apiFactory.wrapParams(body);
        final LiveData<Result<GroupMemberInfoResult>> liveData = holder.groupApi
                .getGroupMembers(body);
        // Transformations.map runs the filter on each emitted value on the main thread, so
        // observers only ever receive the filtered result.
        return Transformations.map(liveData, GroupMemberFilter.INSTANCE);
    }
}
