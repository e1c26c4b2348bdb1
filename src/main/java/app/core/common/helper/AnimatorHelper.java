package app.core.common.helper;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.fragment.animation.FragmentAnimator;

/**
 * Loads the animations of a fragment's current FragmentAnimator.
 */
public class AnimatorHelper {
    public final Context context;
    public FragmentAnimator animator;

    public AnimatorHelper(Context context, FragmentAnimator animator) {
        this.context = context;
        this.animator = animator;
    }

    public void notifyChanged(FragmentAnimator animator) {
        this.animator = animator;
    }

    /** The animation of a resource, or null for 0. */
    public Animation load(int animRes) {
        return animRes == 0 ? null : AnimationUtils.loadAnimation(context, animRes);
    }
}
