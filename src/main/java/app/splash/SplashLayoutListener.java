package app.splash;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.view.ViewTreeObserver;

import p.b.c;

import w.a.a_2;

/**
 * Signals the callback after the first layout pass of the activity's root layout.
 */
public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashNewActivity activity;
    public final c callback;

    public SplashLayoutListener(SplashNewActivity activity, c callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        a_2.d.a("onGlobalLayout", new Object[0]);
        //只执行一次,需要去掉监听
        activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((p.b.e0.e.a.c.a_2) callback).b();
    }
}
