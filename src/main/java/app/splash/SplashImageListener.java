/*
 * Bridges a Glide image request to an RxJava Completable. A failed load is logged and handed to
 * the emitter as an error. A ready image completes the emitter after logging how many milliseconds
 * passed since startTime. Both callbacks return false, so Glide still applies its own result to
 * the target.
 */
package app.splash;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;

public class SplashImageListener implements RequestListener<Drawable> {
    public final SplashNewActivity activity;
    public final CompletableEmitter callback;
    /**
     * Milliseconds from the clock, subtracted from System.currentTimeMillis() once the image is
     * ready.
     */
    public final long startTime;

    public SplashImageListener(SplashNewActivity activity, CompletableEmitter callback, long startTime) {
        this.activity = activity;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Timber.e(e, "onLoadFailed", new Object[0]);
        this.callback.onError(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Timber.e("    onResourceReady: %d", new Object[]{System.currentTimeMillis() - startTime});
        this.callback.onComplete();
        return false;
    }
}
