package app.api;

import ai.obneren.yogo.greendao.bean.User;

import io.reactivex.functions.Function;

/**
 * Saves the user through UserSaver.saveUser and returns it unchanged.
 */
public final class UserMapper implements Function {
    public static final UserMapper INSTANCE;

    @Override
    public final Object apply(Object it) throws Exception {
        User user = (User) it;
        UserSaver.saveUser(user);
        return user;
    }

    private  UserMapper() {
    }

    static {
        INSTANCE = new UserMapper();
    }
}
