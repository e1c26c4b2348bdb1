package ai.obneren.yogo.scan;

import ai.obneren.yogo.YogoApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks a picture for the scanner (album or camera, optionally cropped) and hands its file Uri to
 * the callback. Mode 6002 skips cropping.
 */
public class PhotoPicker {
    /** Request code of the crop screen, as ScanActivity.onActivityResult reads it. */
    public static final int REQUEST_CROP = 2;

    /** Receives the picked picture. */
    public interface Callback {
        void onPhotoPicked(Uri uri);
    }

    public final String tag = "PhotoPicker";
    public final Callback callback;
    public final int mode;
    public Context context;

    public PhotoPicker(Callback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    /** Where a crop or a camera shot is written. */
    public Uri getCropFileUri() {
        return Uri.fromFile(new File(cacheDir(), "crop_file.jpg"));
    }

    /** Writes the bitmap as a JPEG named after the given name and returns its file Uri. */
    public Uri saveBitmap(Bitmap bitmap, String name) throws IOException {
        File file = new File(cacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the system crop screen for the picture, writing to the crop file. */
    public void startCrop(Activity activity, Uri source) {
        context = activity.getApplicationContext();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("output", getCropFileUri());
        if (isIntentAvailable(activity, intent)) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else {
            callback.onPhotoPicked(source);
        }
    }

    public boolean isIntentAvailable(Context context, Intent intent) {
        this.context = context.getApplicationContext();
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private File cacheDir() {
        Context c = context != null ? context : YogoApplication.instance;
        File dir = c.getExternalCacheDir();
        return dir != null ? dir : c.getCacheDir();
    }
}
