package app.launch;

import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.SplashActivity;

import p.b.d0.f;

public final class SplashPictureMapper implements f<StartPictures, StartPictures> {
    public static final SplashPictureMapper instance = new SplashPictureMapper();

    @Override
    public final StartPictures apply(StartPictures startPictures) throws Exception {
        SplashActivity.identity(startPictures);
        return startPictures;
    }

    private SplashPictureMapper() {
    }
}
