/*
 * Pager for the chat tab. Page 0 is the chat-room list, and when twoPages is true, page 1 is the
 * live-room list. Each getItem call builds a new fragment, and FragmentStatePagerAdapter decides
 * when to call it and keeps the saved state of pages it destroys.
 */
package app.room.join.list;

import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomListFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.tabs.LiveRoomFragment;

public class ChatRoomPagerAdapter extends FragmentStatePagerAdapter {
    public boolean twoPages;

    public ChatRoomPagerAdapter(@NonNull FragmentManager fm, boolean twoPages) {
        super(fm);
        this.twoPages = twoPages;
    }

    @Override
    public int getCount() {
        return twoPages ? 2 : 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChatRoomListFragment();
            case 1:
                return new LiveRoomFragment();
            // Any other position falls back to the room list.
            default:
                return new ChatRoomListFragment();
        }
    }
}
