package app.splash;

import ai.obneren.yogo.ui.splash.SplashNewActivity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import o.d.a.m.DataSource;
import o.d.a.m.o.GlideException;
import o.d.a.q.RequestListener;
import o.d.a.q.j.Target;

import p.b.c;

import w.a.a_2;

/**
 * Reports an image load's outcome to the callback: a failure passes the exception on, and success
 * completes it. Both paths need the callback to be the cast type.
 */
public class SplashImageListener implements RequestListener<Drawable> {
    public final SplashNewActivity activity;
    public final c callback;
    public final long startTime;

    public SplashImageListener(SplashNewActivity activity, c callback, long startTime) {
        this.activity = activity;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        a_2.d.b(e, "onLoadFailed", new Object[0]);
        ((p.b.e0.e.a.c.a_2) this.callback).a(e);
        // Returning false in both methods leaves the target's default handling in place.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Elapsed milliseconds since startTime. For example, a start of 1000 and a current time of
        // 1450 gives 450.
        a_2.d.b("    onResourceReady: %d", new Object[]{System.currentTimeMillis() - startTime});
        ((p.b.e0.e.a.c.a_2) this.callback).b();
        return false;
    }
}
