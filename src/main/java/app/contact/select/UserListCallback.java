/*
 * Callback contract for reacting to a tapped user item in a list.
 */
package app.contact.select;

import ai.obneren.yogo.greendao.bean.User;

import app.main.core.data.list.item.ChatListUserItem;

public interface UserListCallback {

    void onUserItemClicked(ChatListUserItem<User> user);
}
