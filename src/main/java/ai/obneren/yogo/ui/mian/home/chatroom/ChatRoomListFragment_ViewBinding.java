/*
 * Binds the fragment's SwipeRefreshRecyclerView from the given root view and clears it on unbind.
 * The lookup is required, so a layout without that id fails while binding, and a second unbind
 * throws because target is cleared the first time.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatRoomListFragment_ViewBinding implements Unbinder {
    public ChatRoomListFragment target;

    @UiThread
    public ChatRoomListFragment_ViewBinding(ChatRoomListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcrl_recyclerView, "field 'mRecyclerView'", SwipeRefreshRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatRoomListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
