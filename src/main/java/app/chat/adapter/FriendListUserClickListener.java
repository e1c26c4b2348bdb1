/*
 * Forwards taps on a contact row's status label to the adapter's onUserClickListener. It passes
 * the position and user captured when the row was bound.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;

import android.view.View;

public class FriendListUserClickListener implements View.OnClickListener {

    public final int position;
    public final User user;
    public final FriendListAdapter.UserViewHolder holder;

    public FriendListUserClickListener(FriendListAdapter.UserViewHolder holder, int position, User user) {
        this.holder = holder;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        FriendListAdapter.OnUserClickListener clickListener = this.holder.adapter.onUserClickListener;
        // If no callback is set, the tap does nothing.
        if(clickListener != null) {
            clickListener.onItemClick(v, position, user);
        }
    }
}
