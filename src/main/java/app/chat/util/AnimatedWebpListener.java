/*
 * Plays a Fresco-loaded animated image by driving its AnimatedDrawable2 from an Android
 * ValueAnimator, so the caller can set the loop duration and repeat count. Once the final image is
 * set, the animator's value is the position in milliseconds within one loop, and the helper's
 * update listener passes it to the drawable. A WebpAnimationEndListener is given this instance to
 * receive the animator's events. A load failure runs the completion action through
 * AppUtils.runSafely.
 */
package app.chat.util;

import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import app.common.AppUtils;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import io.reactivex.functions.Action;
import timber.log.Timber;
import com.facebook.fresco.animation.drawable.animator.AnimatedDrawable2ValueAnimatorHelper;

public final class AnimatedWebpListener extends BaseControllerListener<ImageInfo> {
    public final Uri uri;
    public final Action completion;
    public final int durationOverride;
    public final int repeatCount;

    public AnimatedWebpListener(Uri uri, Action completion, int durationOverride, int repeatCount) {
        this.uri = uri;
        this.completion = completion;
        this.durationOverride = durationOverride;
        this.repeatCount = repeatCount;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable instanceof AnimatedDrawable2) {
            final AnimatedDrawable2 animatableDrawable = (AnimatedDrawable2) animatable;
            int loopCount = animatableDrawable.getLoopCount();
            ValueAnimator animator = new ValueAnimator();
            // Values run from 0 to the loop length in ms, and the helper maps each one to a frame.
            animator.setIntValues(0, (int) animatableDrawable.getLoopDurationMs());
            animator.setDuration(animatableDrawable.getLoopDurationMs());
            animator.setRepeatCount(loopCount == 0 ? ValueAnimator.INFINITE : loopCount);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(null);
            animator.addUpdateListener(AnimatedDrawable2ValueAnimatorHelper.createAnimatorUpdateListener(animatableDrawable));
            animator.addListener(new WebpAnimationEndListener(this));

            // The animated values still span the original loop, so a 1000 ms loop with an override
            // of 500 plays at double speed.
            if (durationOverride > 0) {
                animator.setDuration(durationOverride);
            }
            // This replaces the count taken from the file's loop count, so the caller's
            // repeatCount decides. The first run is not counted, so 2 plays three loops.
            animator.setRepeatCount(repeatCount);

            animator.start();
            Timber.d("playAnimatedWebp: start %s", uri);
        }

    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        AppUtils.runSafely(completion);
    }
}
