package app.api;

import ai.obneren.yogo.greendao.bean.User;
import io.reactivex.functions.Function;

/**
 * Hands the registered user to UserRepository.saveUserInfo and passes it on unchanged.
 */
public final class ResponseUnwrapper implements Function {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    @Override
    public final Object apply(Object it) throws Exception {
        return UserRepository.saveUserInfo((User) it);
    }

    private ResponseUnwrapper() {
    }
}
