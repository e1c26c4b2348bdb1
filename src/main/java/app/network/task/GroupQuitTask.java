/*
 * Leaves a group on the server. On success it clears the group's local messages, removes its
 * conversation and deletes the group from GroupManager.
 */
package app.network.task;

import ai.obneren.network.repository.Result;

import android.util.ArrayMap;

import app.util.RxUtilsKt;
import app.chat.util.ImageUriUtils;
import app.manager.GroupManager;
import app.base.livedata.ApiRequest;

import io.rong.imlib.model.Conversation;
import io.reactivex.Single;

public class GroupQuitTask extends ApiRequest {
    public final GroupRepository holder;
    public final String groupId;

    public GroupQuitTask(GroupRepository holder, String groupId) {
        this.holder = holder;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull Object t) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        String id = groupId;
        // 清除群消息后再移除会话
        RxUtilsKt.subscribeTagged(Single.create(emitter -> {
                    ImageUriUtils.clearMessages(conversationType, id, emitter);
                }).flatMapCompletable(value -> {
                    return ImageUriUtils.removeConversation(conversationType, id, value);
                }),
                "clearMessagesAndRemoveConversation:" + groupId);
        // deleteGroup is called directly after the chain is handed to subscribeTagged, not from
        // inside the chain.
        GroupManager.getInstance().deleteGroup(groupId);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.LiveData<Result<Boolean>> loadData() {
        // body
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        holder.apiFactory.wrapParams(body);
        return holder.groupApi.quitGroup(body);
    }
}
