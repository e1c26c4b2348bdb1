/*
 * Animator listener that, when an animated WebP ends, logs the owner's uri and runs the owner's
 * completion action through AppUtils.runSafely; only the end event is handled.
 */
package app.chat.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.common.AppUtils;

import timber.log.Timber;

public class WebpAnimationEndListener extends AnimatorListenerAdapter {

    public final AnimatedWebpListener owner;

    public WebpAnimationEndListener(AnimatedWebpListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Timber.d("playAnimatedWebp: end %s", owner.uri);
        AppUtils.runSafely(owner.completion);
    }
}
