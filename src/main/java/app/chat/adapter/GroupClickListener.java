/*
 * Handles a tap on a group row. When the adapter has a selection listener, the tap treats it as
 * GroupListCallbacks, opens the group conversation through RongIM from that object's activity
 * using the group id and name, and then finishes that activity. With no listener set, the tap does
 * nothing.
 */
package app.chat.adapter;

import ai.obneren.yogo.modal.GroupInfo;

import android.view.View;

import app.group.list.GroupListCallbacks;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class GroupClickListener implements View.OnClickListener{

        public final GroupListAdapter adapter;
        public final int position;
        public final GroupInfo group;

    public GroupClickListener(GroupListAdapter adapter, int position, GroupInfo group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectListener != null) {
            GroupListCallbacks callbacks = (GroupListCallbacks) adapter.selectListener;
            // The conversation is started before finish so it launches from an activity that is
            // still running.
            RongIM.getInstance().startConversation(callbacks.activity, Conversation.ConversationType.GROUP, group.id, group.name);
            callbacks.activity.finish();
        }

    }
}
