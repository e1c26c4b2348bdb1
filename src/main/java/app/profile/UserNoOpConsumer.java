/*
 * Consumer singleton that accepts a User and does nothing with it. The private constructor leaves
 * INSTANCE as the only instance.
 */
package app.profile;

import ai.obneren.yogo.greendao.bean.User;

import androidx.core.util.Consumer;

public final class UserNoOpConsumer implements Consumer<User> {

    public static final UserNoOpConsumer INSTANCE = new UserNoOpConsumer();

    private UserNoOpConsumer() {
    }

    @Override
    public final void accept(User user) {
        //no-op
    }
}
