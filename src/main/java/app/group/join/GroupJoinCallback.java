/*
 * Handles the outcome of a request whose success value is a GroupMemberInfoResult. A non-null
 * result opens the group conversation through RongIM, posts UniversalEvent(23) and finishes the
 * activity. A failure or a null result falls back to the activity's openGroupJoin with the same
 * group, target and source.
 */
package app.group.join;

import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.ui.friendinfo.SealPicturePagerActivity;

import api.ResultCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;


import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.UniversalEvent;

public class GroupJoinCallback extends ResultCallback {
    public final SealPicturePagerActivity activity;
    public final String               groupId;
    public final String               targetId;
    public final String joinSource;

    public GroupJoinCallback(SealPicturePagerActivity activity, String groupId, String targetId, String joinSource) {
        this.activity = activity;
        this.groupId = groupId;
        this.targetId = targetId;
        this.joinSource = joinSource;
    }

    @Override
    public void onFailure(String msg) {
        activity.openGroupJoin(groupId, targetId, joinSource);
    }

    @Override
    public void onSuccess(Object o) {
        // A success value of any other type throws ClassCastException here. A null value passes
        // the cast and takes the fallback branch.
        GroupMemberInfoResult result = (GroupMemberInfoResult) o;
        if (result != null) {
            RongIM.getInstance().startConversation(activity, Conversation.ConversationType.GROUP, groupId, targetId);
            EventBus.getDefault().post(new UniversalEvent(23));
            activity.finish();
        } else {
            activity.openGroupJoin(groupId, targetId, joinSource);
        }
    }
}
