package app.launch;

import ai.obneren.yogo.databinding.ActivitySplashBinding;
import ai.obneren.yogo.ui.SplashActivity;

import android.view.ViewTreeObserver;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashActivity activity;
    public final CompletableEmitter callback;

    public SplashLayoutListener(SplashActivity splashActivity, CompletableEmitter emitter) {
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
