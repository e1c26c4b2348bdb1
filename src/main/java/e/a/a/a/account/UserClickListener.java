/*
 * Callback for a tap on a user row, given that user and its adapter position.
 */
package e.a.a.a.account;

import ai.obneren.yogo.greendao.bean.User;

public interface UserClickListener {
    void onUserClick(User user, int position);
}
