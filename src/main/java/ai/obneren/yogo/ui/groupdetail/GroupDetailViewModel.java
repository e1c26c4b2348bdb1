package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.bean.SaveContractBean;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.livedata.SwitchLiveData;
import app.model.Resource;
import app.network.task.GroupAddMembersTask;
import app.network.task.GroupDetailTask;
import app.network.task.GroupMembersTask;
import app.network.task.GroupNotifySettingTask;
import app.network.task.GroupQuitTask;
import app.network.task.GroupRemoveMembersTask;
import app.network.task.GroupRenameTask;
import app.network.task.GroupRepository;
import app.network.task.GroupSettingDetailTask;
import app.network.task.GroupSettingUpdateTask;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * State of the group detail screens: group info, members, contact/notify/top settings, and the
 * member, rename, quit and history actions; server calls go through the group tasks, the
 * conversation settings through RongIM.
 */
public class GroupDetailViewModel extends AndroidViewModel {
    public final String groupId;
    public final Conversation.ConversationType conversationType;
    public final GroupRepository repository;

    public final SwitchLiveData<Resource<GroupInfo>> groupInfo = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<GroupMemberInfoResult>> groupMemberList = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<SaveContractBean>> saveContract = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> addGroupMemberResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> removeGroupMemberResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Object>> renameGroupResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Object>> exitGroupResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> saveToContact = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> removeFromContactResult = new SwitchLiveData<>();
    public final MutableLiveData<Resource<Boolean>> isNotify = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> isTop = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> cleanHistoryMessageResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> uploadPortraitResult = new MutableLiveData<>();

    public GroupDetailViewModel(@NonNull Application application, String groupId, Conversation.ConversationType conversationType) {
        super(application);
        this.groupId = groupId;
        this.conversationType = conversationType;
        repository = new GroupRepository(application);
        refreshGroupInfo();
        saveContract.setSource(new GroupSettingDetailTask(repository, groupId).result);
        RongIM.getInstance().getConversationNotificationStatus(conversationType, groupId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        isNotify.postValue(Resource.success(status == Conversation.ConversationNotificationStatus.NOTIFY, null));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        isNotify.postValue(Resource.error(String.valueOf(errorCode), null));
                    }
                });
        RongIMClient.getInstance().getConversation(conversationType, groupId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                isTop.postValue(Resource.success(conversation != null && conversation.isTop(), null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                isTop.postValue(Resource.error(String.valueOf(errorCode), null));
            }
        });
    }

    public LiveData<Resource<GroupInfo>> getGroupInfo() {
        return groupInfo;
    }

    public LiveData<Resource<GroupMemberInfoResult>> getGroupMemberList() {
        return groupMemberList;
    }

    public LiveData<Resource<SaveContractBean>> getSaveContract() {
        return saveContract;
    }

    public LiveData<Resource<Boolean>> getAddGroupMemberResult() {
        return addGroupMemberResult;
    }

    public LiveData<Resource<Boolean>> getRemoveGroupMemberResult() {
        return removeGroupMemberResult;
    }

    public LiveData<Resource<Object>> getRenameGroupResult() {
        return renameGroupResult;
    }

    public LiveData<Resource<Object>> getExitGroupResult() {
        return exitGroupResult;
    }

    public LiveData<Resource<Boolean>> getSaveToContact() {
        return saveToContact;
    }

    public LiveData<Resource<Boolean>> getRemoveFromContactResult() {
        return removeFromContactResult;
    }

    public LiveData<Resource<Boolean>> getIsNotify() {
        return isNotify;
    }

    public LiveData<Resource<Boolean>> getIsTop() {
        return isTop;
    }

    public LiveData<Resource<Boolean>> getCleanHistoryMessageResult() {
        return cleanHistoryMessageResult;
    }

    public LiveData<Resource<String>> getUploadPortraitResult() {
        return uploadPortraitResult;
    }

    /** Loads the group info again (the screen then reloads the members). */
    public void refreshGroupInfo() {
        groupInfo.setSource(new GroupDetailTask(repository, groupId).result);
    }

    public void getGroupMembers() {
        groupMemberList.setSource(new GroupMembersTask(repository, groupId).result);
    }

    public void addGroupMember(List<String> memberIds) {
        addGroupMemberResult.setSource(new GroupAddMembersTask(repository, groupId, memberIds).result);
    }

    public void removeGroupMember(List<String> memberIds) {
        removeGroupMemberResult.setSource(new GroupRemoveMembersTask(repository, groupId, memberIds).result);
    }

    public void renameGroupName(String name) {
        renameGroupResult.setSource(new GroupRenameTask(repository, groupId, name).result);
    }

    /** Leaves the group; the task clears its chat and local copy on success. */
    public void quitGroup() {
        exitGroupResult.setSource(new GroupQuitTask(repository, groupId).result);
    }

    public void saveToContact() {
        saveToContact.setSource(new GroupSettingUpdateTask(repository, groupId).result);
    }

    public void removeFromContact() {
        removeFromContactResult.setSource(new GroupNotifySettingTask(repository, groupId).result);
    }

    public void setConversationOnTop(boolean top) {
        RongIM.getInstance().setConversationToTop(conversationType, groupId, top, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                isTop.postValue(Resource.success(top, null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                isTop.postValue(Resource.error(String.valueOf(errorCode), !top));
            }
        });
    }

    public void setIsNotifyConversation(boolean notify) {
        Conversation.ConversationNotificationStatus status = notify
                ? Conversation.ConversationNotificationStatus.NOTIFY
                : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        RongIM.getInstance().setConversationNotificationStatus(conversationType, groupId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus result) {
                        isNotify.postValue(Resource.success(notify, null));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        isNotify.postValue(Resource.error(String.valueOf(errorCode), !notify));
                    }
                });
    }

    public void cleanHistoryMessage() {
        RongIM.getInstance().clearMessages(conversationType, groupId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                cleanHistoryMessageResult.postValue(Resource.success(cleared, null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                cleanHistoryMessageResult.postValue(Resource.error(String.valueOf(errorCode), null));
            }
        });
    }

    /** Makes the view model for one group conversation. */
    public static class Factory implements ViewModelProvider.Factory {
        public final Application application;
        public final String groupId;
        public final Conversation.ConversationType conversationType;

        public Factory(Application application, String groupId, Conversation.ConversationType conversationType) {
            this.application = application;
            this.groupId = groupId;
            this.conversationType = conversationType;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new GroupDetailViewModel(application, groupId, conversationType);
        }
    }
}
