// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.utilities;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class RongUtils {
    /** Folder where saved pictures go, created when missing. */
    public static String getImageSavePath(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "RongCloud");
        dir.mkdirs();
        return dir.getPath();
    }
}
