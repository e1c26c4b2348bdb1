package app.api;

import ai.obneren.yogo.greendao.bean.User;
import io.reactivex.functions.Function;

/**
 * Hands the uploaded user to UserRepository.cacheUserAvatar and passes it on unchanged.
 */
public final class AvatarUploadMapper implements Function {
    public static final AvatarUploadMapper INSTANCE = new AvatarUploadMapper();

    @Override
    public final Object apply(Object it) throws Exception {
        return UserRepository.cacheUserAvatar((User) it);
    }

    private AvatarUploadMapper() {
    }
}
