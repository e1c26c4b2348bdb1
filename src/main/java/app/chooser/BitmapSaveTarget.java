/*
 * Receives a bitmap that Glide has downloaded, writes it as a PNG to a temporary path, then hands
 * that PNG to the gallery-save helper along with the target directory. ImageSourcePicker creates
 * one of these for each remote save.
 */
package app.chooser;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;

import java.io.File;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapSaveTarget extends SimpleTarget {
    public final ImageSourcePicker owner;
    public final String tempPath;
    public final File targetFile;

    public BitmapSaveTarget(ImageSourcePicker owner, String tempPath, File targetFile) {
        this.owner = owner;
        this.tempPath = tempPath;
        this.targetFile = targetFile;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // Glide delivers the loaded bitmap here. The owner is used only for its Context, and
        // targetFile is passed on as an absolute path rather than written to directly.
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap != null) {
            String imagePath = AppUtils.saveBitmapAsPng(bitmap, new File(tempPath));
            AppUtils.saveImageToGallery(owner.context, imagePath, targetFile.getAbsolutePath());
        }
    }
}
