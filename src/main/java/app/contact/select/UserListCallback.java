package app.contact.select;

import ai.obneren.yogo.greendao.bean.User;

import app.chat.item.ChatListUserItem;

public interface UserListCallback {

    /**
     * Receives a list item that wraps a User.
     */
    void fetchUsers(ChatListUserItem<User> user);
}
