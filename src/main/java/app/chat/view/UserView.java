/*
 * View callbacks that show a loaded User or an error.
 */
package app.chat.view;

import ai.obneren.yogo.greendao.bean.User;

public interface UserView {
    void showUser(User user);

    void showError(Throwable error);
}
