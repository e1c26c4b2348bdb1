/*
 * Glide bitmap transformation that first center-crops an image to the requested size and then
 * blurs it through AppUtils.blurBitmap. Every instance compares equal and writes one fixed
 * disk-cache key, so the Context an instance holds never changes how Glide caches or reuses the
 * blurred result.
 */
package app.live.rx;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.common.AppUtils;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class BlurTransformation extends CenterCrop {
    public Context context;
    private static final String ID = "app.live.rx.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // blurBitmap receives 25f and half of each output dimension, truncated by the int cast:
        // for an 800x600 request it gets 400 and 300, and an odd width such as 401 gives 200.
        return AppUtils.blurBitmap(context,bitmap, 25f, (int) (0.5*outWidth), (int) (0.5*outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class id goes into the key, so all blurred loads of the same source share cache
        // entries.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
