/*
 * Builds two fixed paths once, at class load: a JPEG file in the app cache directory and a yogo
 * folder under the public Pictures directory.
 */
package app.media;

import ai.obneren.yogo.YogoApplication;

import android.os.Environment;

import java.io.File;

public class CachePaths {
    /**
     * Evaluated during class initialization, so YogoApplication.instance must already be set when
     * CachePaths is first used.
     */
    public static final String cameraCachePath = new StringBuilder()
            .append(YogoApplication.instance.getCacheDir().getAbsolutePath())
            .append(File.separator)
            .append("avatar_camera_cache.jpg")
            .toString();
    
    public static final String pictureDir = new StringBuilder()
            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
            .append(File.separator)
            .append("yogo")
            .toString();
}
