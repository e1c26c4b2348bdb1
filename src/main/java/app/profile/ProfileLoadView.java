/*
 * View contract for showing a loaded user or an error, and for supplying the user id.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.User;

public interface ProfileLoadView {

    void showUser(User user);

    void showError(Throwable t);

    String getUserId();
}
