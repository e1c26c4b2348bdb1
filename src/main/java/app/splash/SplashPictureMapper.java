/*
 * Stateless RxJava mapping step for StartPictures: it passes each value to
 * SplashNewActivity.identity and returns the same object. The private constructor leaves INSTANCE
 * as the only instance.
 */
package app.splash;

import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import io.reactivex.functions.Function;

public final class SplashPictureMapper implements Function<StartPictures, StartPictures> {
    public static final SplashPictureMapper INSTANCE =
            new SplashPictureMapper();

    private SplashPictureMapper() {
    }

    @Override
    public final StartPictures apply(StartPictures pictures) throws Exception {
        SplashNewActivity.identity(pictures);
        return pictures;
    }
}
