package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import app.settings.item.ListItem;

import java.util.List;

/**
 * View contract for a profile menu: rows, unread count, user, errors and reset.
 */
public interface ProfileMenuView {

    void showMenuItems(List<ListItem> items);

    void showUnreadCount(int unreadCount);

    void showUser(User user);

    void showError(Throwable throwable);

    void resetState();
}
