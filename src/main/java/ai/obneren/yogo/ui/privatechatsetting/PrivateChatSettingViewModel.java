/*
 * Adds the friend's profile to the conversation settings of a private chat. requestFriendInfo
 * starts a ContactDetailTask for targetId and hands its result LiveData to friendInfo, which
 * screens read through getFriendInfo. The nested Factory carries the target id and conversation
 * type that the constructor needs.
 */
package ai.obneren.yogo.ui.privatechatsetting;

import ai.obneren.yogo.greendao.bean.User;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.livedata.SwitchLiveData;
import app.model.Resource;
import app.network.task.ContactDetailTask;
import app.network.task.FriendApiHolder;

import io.rong.imlib.model.Conversation;

/**
 * State of the private chat settings: the friend's profile, and the conversation's settings.
 */
public class PrivateChatSettingViewModel extends ConversationSettingViewModel {
    public final FriendApiHolder friendApiHolder;

    public final SwitchLiveData<Resource<User>> friendInfo = new SwitchLiveData<>();

    public PrivateChatSettingViewModel(@NonNull Application application, String targetId, Conversation.ConversationType conversationType) {
        super(application, targetId, conversationType);
        friendApiHolder = new FriendApiHolder(application);
    }

    public LiveData<Resource<User>> getFriendInfo() {
        return friendInfo;
    }

    /** Loads the friend's profile from the server. */
    public void requestFriendInfo() {
        // Each call builds a new task, so calling again starts a new request.
        friendInfo.setSource(new ContactDetailTask(friendApiHolder, targetId).result);
    }

    /** Makes the view model for one private conversation. */
    public static class Factory implements ViewModelProvider.Factory {
        public final Application application;
        public final String targetId;
        public final Conversation.ConversationType conversationType;

        public Factory(Application application, String targetId, Conversation.ConversationType conversationType) {
            this.application = application;
            this.targetId = targetId;
            this.conversationType = conversationType;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored: every request yields a PrivateChatSettingViewModel, so this
            // factory must only be asked for that class.
            return (T) new PrivateChatSettingViewModel(application, targetId, conversationType);
        }
    }
}
