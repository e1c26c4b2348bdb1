/*
 * Shows speech activity as a looping sprite animation, playing a one-shot transition whenever the
 * state flips. The constructor starts the looping wait animation. setWait records a new state and
 * calls update only when the state actually changes. update plays the matching transition once,
 * then uses the shared handler to swap in the looping animation for the new state after the
 * transition's full length. Every drawable resource used here is cast to AnimationDrawable, so
 * each one must be an animation list.
 */
package ai.obneren.yogo.ui.speech;

import ai.obneren.yogo.R;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import timber.log.Timber;

/**
 * Shows the speech state as a sprite animation, with a one-shot transition between states.
 */
public class SpeechIndicator extends AppCompatImageView {


    /**
     * No Speech Activity
     */
    public boolean waiting = true;


    /**
     * Carries the delayed swap from a finished transition to its looping animation; update clears
     * every pending post on it before scheduling a new one.
     */
    public Handler handler;

    public SpeechIndicator(Context context) {
        this(context, null);
    }

    public SpeechIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors funnel into this one, so every instance starts on the looping
     * wait animation.
     */
    public SpeechIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        handler = new Handler();

        setImageResource(R.drawable.speech_indicator_wait);

        AnimationDrawable spriteDrawable = (AnimationDrawable) getDrawable();
        spriteDrawable.start();
    }


    /**
     * Setting the state it already has does nothing, so repeated calls neither restart the
     * transition nor cancel a pending swap.
     */
    public void setWait(boolean bWaiting) {
        Timber.d("setWait: %b -> %b", waiting, bWaiting);

        if (waiting == bWaiting) {
            return;
        }

        waiting = bWaiting;

        update();
    }

    /**
     * A transition drawable is set, and its length is taken as the sum of its frame durations. The
     * swap to the looping drawable is posted for exactly that delay, so the loop starts as the
     * last transition frame ends.
     */
    private void update() {
        Timber.d("update: %b", waiting);

        // A switch still pending from an earlier transition must not override the new state
        handler.removeCallbacksAndMessages(null);

        if (waiting) {

            AnimationDrawable spriteDrawable = (AnimationDrawable) getDrawable();
            // The old animation is stopped before the resource is replaced, so it does not keep
            // running on the drawable being swapped out.
            spriteDrawable.stop();
            setImageResource(R.drawable.speech_indicator_to_wait);

            spriteDrawable = (AnimationDrawable) getDrawable();
            // The transition must play once; if it looped, it would repeat until the posted swap
            // replaced it.
            spriteDrawable.setOneShot(true);

            // For example, four frames of 50 ms each give a totalTime of 200, so the wait loop
            // starts 200 ms after the transition begins.
            long totalTime = 0;
            for (int frame = 0; frame < spriteDrawable.getNumberOfFrames(); frame++) {
                totalTime += spriteDrawable.getDuration(frame);
            }

            spriteDrawable.start();
            // Once the one-shot transition has played, switch to the looping animation
            handler.postDelayed(() -> {
                AnimationDrawable drawable = (AnimationDrawable) getDrawable();
                drawable.stop();
                setImageResource(R.drawable.speech_indicator_wait);

                drawable = (AnimationDrawable) getDrawable();
                drawable.start();
            }, totalTime);

        } else {

            // This branch mirrors the waiting branch, but it ends on the listening loop instead of
            // the wait loop.
            AnimationDrawable spriteDrawable = (AnimationDrawable) getDrawable();
            spriteDrawable.stop();
            setImageResource(R.drawable.speech_indicator_from_wait);

            spriteDrawable = (AnimationDrawable) getDrawable();
            spriteDrawable.setOneShot(true);

            long totalTime = 0;
            for (int frame = 0; frame < spriteDrawable.getNumberOfFrames(); frame++) {
                totalTime += spriteDrawable.getDuration(frame);
            }

            spriteDrawable.start();
            // The drawable is re-read inside the callback because the view's current drawable is
            // the only one to stop; this also holds if the view changed it meanwhile.
            handler.postDelayed(() -> {
                AnimationDrawable drawable = (AnimationDrawable) getDrawable();
                drawable.stop();
                setImageResource(R.drawable.speech_indicator_listening);

                drawable = (AnimationDrawable) getDrawable();
                drawable.start();
            }, totalTime);

        }



    }



}
