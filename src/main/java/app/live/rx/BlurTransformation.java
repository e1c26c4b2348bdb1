package app.live.rx;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.common.AppUtils;

import java.security.MessageDigest;

import o.d.a.m.o.b0.d;
import o.d.a.m.q.c.i;
import o.d.a.m.q.c.z;

/**
 * Scales the bitmap to the requested size, then blurs it.
 */
public class BlurTransformation extends i {
    public Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(@NonNull d pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap bitmap = z.a(pool, toTransform, outWidth, outHeight);
        // Blurs at radius 25. The int casts truncate, so an outWidth of 101 gives 50.
        return AppUtils.blurBitmap(context,bitmap, 25f, (int) (0.5*outWidth), (int) (0.5*outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
