package app.image;

import android.content.Context;

import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;

/**
 * Blurs an avatar into a call screen's backdrop.
 */
public class BlurBackgroundPostprocessor extends BlurPostProcessor {

    public BlurBackgroundPostprocessor(Context context) {
        super(25, context);
    }
}
