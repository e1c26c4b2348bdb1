package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import app.settings.item.ListItem;

import java.util.List;

/**
 * View contract for a profile menu: rows, a changed row, user, errors and reset.
 */
public interface ProfileMenuView {

    void showMenuItems(List<ListItem> items);

    void refreshItem(int position);

    void showUser(User user);

    void showError(Throwable throwable);

    void resetState();
}
