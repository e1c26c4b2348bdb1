/*
 * View contract for the three outcomes UserPresenter reports: user loaded, session expired or
 * another error.
 */
package app.launch;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.NonNull;

public interface UserView {
    void showUser(@NonNull User user);

    void showSessionExpired();

    void showUserError();
}
