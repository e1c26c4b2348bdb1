/*
 * Forwards a tap on a friend-request row to the adapter's itemClickListener with the position and
 * user captured at bind time. Taps that MediaUtils reports as a double click are dropped first.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;

import android.view.View;

import app.util.MediaUtils;

public class UserItemClickListener implements View.OnClickListener {

    public final FriendApplyAdapter adapter;
    public final int position;
    public final User user;

    public UserItemClickListener(FriendApplyAdapter adapter, int position, User user) {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        // The listener is read at click time, so it can be set after binding; while null, the tap
        // is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position, user);
        }
    }

}
