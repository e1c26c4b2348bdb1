/*
 * Implements the EasyPhotos ImageEngine on top of Glide and is exposed as one lazily created
 * shared instance. Both load methods build a Glide request scoped to the given context and end by
 * targeting the given ImageView. One requests a drawable with a cross-fade, and the other requests
 * a bitmap.
 */
package app.complaint;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class GlideImageEngine implements ImageEngine {
    public static GlideImageEngine instance;

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike loadGifAsBitmap(), this starts from asDrawable() and sets a transition option built with 300 before loading
     * into imageView.
     */
    public void loadPhoto(@NonNull Context context, @NonNull Uri resource, @NonNull ImageView imageView) {
        RequestBuilder requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(resource);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // Glide reads 300 here as the cross-fade duration in milliseconds.
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).build();
        transitionOptions.crossFade(crossFadeFactory);
        requestBuilder.transition(transitionOptions);
        requestBuilder.into(imageView);
    }

    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri resource, @NonNull ImageView imageView) {
        // asBitmap decodes a single frame, so an animated GIF shows as a still image.
        RequestBuilder requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(resource);
        requestBuilder.into(imageView);
    }


}
