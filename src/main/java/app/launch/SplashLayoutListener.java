/*
 * Completes an RxJava emitter once the splash root has been laid out.
 */
package app.launch;

import ai.obneren.yogo.databinding.ActivitySplashBinding;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.view.ViewTreeObserver;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashNewActivity activity;
    public final CompletableEmitter callback;

    public SplashLayoutListener(SplashNewActivity splashActivity, CompletableEmitter emitter) {
        this.activity = splashActivity;
        this.callback = emitter;
    }

    @Override
    public void onGlobalLayout() {
        Timber.d("onGlobalLayout");
        ((ActivitySplashBinding) this.activity.viewBinding).clRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        callback.onComplete();
    }
}
