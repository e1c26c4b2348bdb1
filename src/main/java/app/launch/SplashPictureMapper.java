/*
 * Singleton RxJava mapping step that calls SplashNewActivity.identity on each StartPictures value
 * for its effect and passes the same object downstream unchanged.
 */
package app.launch;

import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import io.reactivex.functions.Function;

public final class SplashPictureMapper implements Function<StartPictures, StartPictures> {
    public static final SplashPictureMapper instance = new SplashPictureMapper();

    @Override
    public final StartPictures apply(StartPictures startPictures) throws Exception {
        SplashNewActivity.identity(startPictures);
        return startPictures;
    }

    private SplashPictureMapper() {
    }
}
