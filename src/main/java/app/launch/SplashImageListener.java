package app.launch;

import ai.obneren.yogo.ui.SplashActivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import o.d.a.m.o.r_2;
import o.d.a.q.f;

import p.b.c;

import w.a.a_2;

public class SplashImageListener implements f<Drawable> {
    public final SplashActivity activity;
    public final c emitter;
    public final long startTime;

    public SplashImageListener(SplashActivity splashActivity, c emitter, long loadStartTime) {
        this.activity = splashActivity;
        this.emitter = emitter;
        this.startTime = loadStartTime;
    }

    @Override
    public boolean onLoadFailed(@Nullable r_2 glideException, Object model, o.d.a.q.j.i<Drawable> target, boolean isFirstResource) {
        a_2.d.b(glideException, "onLoadFailed");
        ((p.b.e0.e.a.c.a_2) this.emitter).a(glideException);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, o.d.a.q.j.i<Drawable> target, o.d.a.m.a_2 dataSource, boolean isFirstResource) {
        a_2.d.b("    onResourceReady: %d", (System.currentTimeMillis() - this.startTime));
        ((p.b.e0.e.a.c.a_2) this.emitter).b();
        return false;
    }
}
