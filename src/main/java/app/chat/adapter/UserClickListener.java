/*
 * Forwards a click to the adapter's itemClickListener, with the position and user captured when
 * the row was bound. It does nothing while that listener is unset.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;

import android.view.View;

public class UserClickListener implements View.OnClickListener{

    public final FriendApplyAdapter adapter;
    public final int position;
    public final User user;

    public UserClickListener(FriendApplyAdapter adapter, int position, User item) {
        this.adapter = adapter;
        this.position=position;
        this.user=item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position, user);
        }
    }
}
