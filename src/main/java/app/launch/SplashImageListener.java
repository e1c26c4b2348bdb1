/*
 * Bridges a Glide drawable load into an RxJava Completable for the splash screen. A failure errors
 * the emitter with Glide's exception, and a success logs the milliseconds elapsed since startTime
 * and completes the emitter.
 */
package app.launch;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public class SplashImageListener implements RequestListener<Drawable> {
    public final SplashNewActivity activity;
    public final CompletableEmitter emitter;
    public final long startTime;

    public SplashImageListener(SplashNewActivity splashActivity, CompletableEmitter emitter, long loadStartTime) {
        this.activity = splashActivity;
        this.emitter = emitter;
        this.startTime = loadStartTime;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        Timber.e(glideException, "onLoadFailed");
        this.emitter.onError(glideException);
        // Returning false lets Glide still pass the failure on to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Timber.e("    onResourceReady: %d", (System.currentTimeMillis() - this.startTime));
        this.emitter.onComplete();
        // Returning false lets Glide deliver the drawable to the target, so the image is still
        // displayed.
        return false;
    }
}
