/*
 * Maybe transformer that maps each emitted User through UserMapper, which calls saveUser here, and
 * passes the same user on downstream.
 */
package app.api;

import ai.obneren.yogo.greendao.bean.User;

import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.manager.UserManager;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

public class UserSaver implements MaybeTransformer<User, User> {
    @Override
    public MaybeSource<User> apply(Maybe<User> event) {
        return event.map(UserMapper.INSTANCE);
    }

    public static User saveUser(User event) throws Exception {
        // Only users whose userId passes RegexValidator.isMd5 are cached and saved; null and all
        // other users are returned without being saved.
        if (event!=null && RegexValidator.isMd5(event.userId)){
            ImageUriUtils.cacheUser(event);
            UserManager.getInstance().saveUser(event,false);
        }
        return event;
    }
}
