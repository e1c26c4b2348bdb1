// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class KitStorageUtils {
    /** Copies the file into the picture folder and tells the media scanner; false when copying failed. */
    public static boolean saveMediaToPublicDir(Context context, File file, String type) {
        String name = System.currentTimeMillis() + "_" + file.getName() + ("image".equals(type) && !file.getName().contains(".") ? ".jpg" : "");
        File target = new File(RongUtils.getImageSavePath(context), name);
        try {
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        return true;
    }
}
