/*
 * Reads and changes three settings of one conversation through RongIM: whether it notifies,
 * whether it is pinned on top, and clearing its messages. Each result lands in a MutableLiveData
 * as a Resource: success with the value, or error with the error code as text. Screens observe
 * these through the LiveData getters. The constructor starts both reads at once, so isNotify and
 * isTop fill in separately and in no fixed order. Later setter calls post into the same two
 * fields.
 */
package ai.obneren.yogo.ui.privatechatsetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Resource;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The conversation's notify, top and history settings kept by RongIM, shared by the private chat
 * settings and the group detail screens.
 */
public class ConversationSettingViewModel extends AndroidViewModel {
    public final String targetId;
    public final Conversation.ConversationType conversationType;

    /**
     * postValue is used throughout; it may be called from any thread and delivers the value on the
     * main thread.
     */
    public final MutableLiveData<Resource<Boolean>> isNotify = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> isTop = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> cleanHistoryMessageResult = new MutableLiveData<>();

    public ConversationSettingViewModel(@NonNull Application application, String targetId, Conversation.ConversationType conversationType) {
        super(application);
        this.targetId = targetId;
        this.conversationType = conversationType;
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        // Only NOTIFY counts as notifying; DO_NOT_DISTURB or any other status
                        // gives false.
                        isNotify.postValue(Resource.success(status == Conversation.ConversationNotificationStatus.NOTIFY, null));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        isNotify.postValue(Resource.error(String.valueOf(errorCode), null));
                    }
                });
        RongIMClient.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A conversation that RongIM returns as null counts as not on top.
                isTop.postValue(Resource.success(conversation != null && conversation.isTop(), null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                isTop.postValue(Resource.error(String.valueOf(errorCode), null));
            }
        });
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

    /**
     * On success isTop gets the requested value, not the Boolean the callback returns. On failure
     * the error carries !top as data, e.g. a failed request for true posts an error holding false,
     * the state a switch can fall back to.
     */
    public void setConversationOnTop(boolean top) {
        RongIM.getInstance().setConversationToTop(conversationType, targetId, top, new RongIMClient.ResultCallback<Boolean>() {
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
        // Turning notify off maps to DO_NOT_DISTURB. As with pinning, success posts the requested
        // value and failure carries !notify as data.
        Conversation.ConversationNotificationStatus status = notify
                ? Conversation.ConversationNotificationStatus.NOTIFY
                : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status,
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
        RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                // Posts the callback's Boolean as is, so observers must check its value as well as
                // success.
                cleanHistoryMessageResult.postValue(Resource.success(cleared, null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                cleanHistoryMessageResult.postValue(Resource.error(String.valueOf(errorCode), null));
            }
        });
    }
}
