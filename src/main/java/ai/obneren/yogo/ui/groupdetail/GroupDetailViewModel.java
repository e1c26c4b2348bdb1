/*
 * Holds the live state for one group's detail and settings screens. Each action method builds a
 * new server task for the stored group id and points its own final live-data field at that task's
 * result, so screens observe the same field across repeated requests. Construction already starts
 * loading the group info and the saved-to-contacts setting; the member list loads only when
 * getGroupMembers is called. The Factory passes in the group id and conversation type, because the
 * constructor needs arguments.
 */
package ai.obneren.yogo.ui.groupdetail;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.bean.SaveContractBean;
import ai.obneren.yogo.ui.privatechatsetting.ConversationSettingViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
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

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * State of the group detail screens: group info, members, contact/notify/top settings, and the
 * member, rename and quit actions; server calls go through the group tasks, the conversation
 * settings through the base.
 */
public class GroupDetailViewModel extends ConversationSettingViewModel {
    /**
     * Kept here as well as passed to the base, because every task built below needs it.
     */
    public final String groupId;
    public final GroupRepository repository;

    /**
     * Each field below carries the outcome of one kind of request, wrapped in Resource, for the
     * screen to observe.
     */
    public final SwitchLiveData<Resource<GroupInfo>> groupInfo = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<GroupMemberInfoResult>> groupMemberList = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<SaveContractBean>> saveContract = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> addGroupMemberResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> removeGroupMemberResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Object>> renameGroupResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Object>> exitGroupResult = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> saveToContact = new SwitchLiveData<>();
    public final SwitchLiveData<Resource<Boolean>> removeFromContactResult = new SwitchLiveData<>();
    public final MutableLiveData<Resource<String>> uploadPortraitResult = new MutableLiveData<>();

    public GroupDetailViewModel(@NonNull Application application, String groupId, Conversation.ConversationType conversationType) {
        super(application, groupId, conversationType);
        this.groupId = groupId;
        repository = new GroupRepository(application);
        // Starts the info request during construction, so the screen gets data without asking for
        // it first.
        refreshGroupInfo();
        // The settings detail is fetched once here; nothing else in this class fetches it again.
        saveContract.setSource(new GroupSettingDetailTask(repository, groupId).result);
    }

    /**
     * Typed as LiveData so screens only see a read-only view of the field.
     */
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

    public LiveData<Resource<String>> getUploadPortraitResult() {
        return uploadPortraitResult;
    }

    /** Loads the group info again (the screen then reloads the members). */
    public void refreshGroupInfo() {
        // Called by the constructor and again whenever fresh info is wanted; each call starts a
        // new GroupDetailTask.
        groupInfo.setSource(new GroupDetailTask(repository, groupId).result);
    }

    /**
     * Each call creates a new task, so calling again fetches the members again rather than reusing
     * an earlier result.
     */
    public void getGroupMembers() {
        groupMemberList.setSource(new GroupMembersTask(repository, groupId).result);
    }

    /**
     * memberIds goes to the task as given; this class does not check it for null, empty or
     * duplicate ids.
     */
    public void addGroupMember(List<String> memberIds) {
        addGroupMemberResult.setSource(new GroupAddMembersTask(repository, groupId, memberIds).result);
    }

    public void removeGroupMember(List<String> memberIds) {
        removeGroupMemberResult.setSource(new GroupRemoveMembersTask(repository, groupId, memberIds).result);
    }

    /**
     * The name is passed on unchanged, with no trimming or length check here.
     */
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

    /** Makes the view model for one group conversation. */
    public static class Factory implements ViewModelProvider.Factory {
        public final Application application;
        public final String groupId;
        public final Conversation.ConversationType conversationType;

        /**
         * Stores the arguments so that create can build the view model when the provider asks for
         * it.
         */
        public Factory(Application application, String groupId, Conversation.ConversationType conversationType) {
            this.application = application;
            this.groupId = groupId;
            this.conversationType = conversationType;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: a GroupDetailViewModel comes back whatever class is asked
            // for, so ask only for that class.
            return (T) new GroupDetailViewModel(application, groupId, conversationType);
        }
    }
}
