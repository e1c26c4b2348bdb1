package app.network.task;

import ai.obneren.yogo.modal.GroupMemberInfoResult;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.model.Resource;
import app.core.main.network.remote.ApiClient;
import app.network.api.ContactGroupApi;
import app.network.api.GroupApi;
import app.core.main.network.setup.ServiceInitializer;

public class GroupRepository {
    public ApiClient apiFactory;
    public GroupApi groupApi;

    public GroupRepository(Context context) {
        context.getApplicationContext();
        apiFactory = ApiClient.getInstance(context);
        groupApi = apiFactory.httpClient.serviceFactory.create(GroupApi.class);

        ServiceInitializer.init(context);
        context.getApplicationContext();
        ContactGroupApi contactGroupApi = ApiClient.getInstance(context).httpClient.serviceFactory.create(ContactGroupApi.class);
    }

    public LiveData<Resource<GroupMemberInfoResult>> getGroupMembers(String groupId) {
        GroupMembersTask groupMembersTask = new GroupMembersTask(this, groupId);
        return groupMembersTask.resultLiveData;
    }
}
