/*
 * Completes an RxJava emitter on the first global layout pass of the activity's rootLayout and
 * then stops listening.
 */
package app.splash;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.view.ViewTreeObserver;

import io.reactivex.CompletableEmitter;

import timber.log.Timber;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashNewActivity activity;
    public final CompletableEmitter callback;

    public SplashLayoutListener(SplashNewActivity activity, CompletableEmitter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        Timber.d("onGlobalLayout", new Object[0]);
        //只执行一次,需要去掉监听
        activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Reached only after the listener has detached itself, so the emitter gets exactly one
        // completion however many layouts follow.
        callback.onComplete();
    }
}
