package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.friend.ApplyFriendFragment;

import android.view.View;

/**
 * Opens the friend-application screen for the member bound to the clicked row.
 */
public class AddFriendClickListener implements View.OnClickListener{

    public final RoomMemberAdapter.MemberViewHolder holder;
    public final int position;
    public final RoomMember member;

    public AddFriendClickListener(RoomMemberAdapter.MemberViewHolder adapter, int position, RoomMember item) {
        this.holder = adapter;
        this.position = position;
        this.member =item;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until the adapter has a listener; the request screen opens in the
        // fragment host with the member's id and name.
        if(holder.adapter.listener!=null) {
            User item = this.member;
            EmptyActivity.start(holder.adapter.context, ApplyFriendFragment.class,
                    ApplyFriendFragment.newInstance(item.getUserId(), item.getNickname()).getArguments());
        }
    }
}
