package app.launch;

import ai.obneren.yogo.databinding.ActivitySplashBinding;
import ai.obneren.yogo.ui.SplashActivity;

import android.view.ViewTreeObserver;

import p.b.c;

import w.a.a_2;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashActivity activity;
    public final c callback;

    public SplashLayoutListener(SplashActivity splashActivity, c emitter) {
        this.activity = splashActivity;
        this.callback = emitter;
    }

    @Override
    public void onGlobalLayout() {
        a_2.d.a("onGlobalLayout");
        ((ActivitySplashBinding) this.activity.viewBinding).clRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((p.b.e0.e.a.c.a_2) callback).b();
    }
}
