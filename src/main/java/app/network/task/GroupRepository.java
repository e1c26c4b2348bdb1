/*
 * Builds the GroupApi client that the group tasks read through their holder field. getGroupMembers
 * creates a GroupMembersTask and returns the LiveData that task exposes, wrapped as a Resource.
 */
package app.network.task;

import ai.obneren.yogo.modal.GroupMemberInfoResult;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.model.Resource;
import app.api.HttpClientManager;
import app.network.api.ContactGroupApi;
import app.network.api.GroupApi;

public class GroupRepository {
    public HttpClientManager apiFactory;
    public GroupApi groupApi;

    public GroupRepository(Context context) {
        context.getApplicationContext();
        apiFactory = HttpClientManager.getInstance(context);
        groupApi = apiFactory.getClient().create(GroupApi.class);

        HttpClientManager.getInstance(context);
        context.getApplicationContext();
        ContactGroupApi contactGroupApi = HttpClientManager.getInstance(context).getClient().create(ContactGroupApi.class);
    }

    /**
     * Each call builds a new task, so two calls for the same group produce two separate task
     * objects, each with its own LiveData.
     */
    public LiveData<Resource<GroupMemberInfoResult>> getGroupMembers(String groupId) {
        GroupMembersTask groupMembersTask = new GroupMembersTask(this, groupId);
        return groupMembersTask.liveData;
    }
}
