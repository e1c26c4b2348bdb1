package app.complaint;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import o.d.a.b;
import o.d.a.j_2;
import o.d.a.m.q.e.c;
import o.l.a.c.a_2;

public class ImageLoader2 implements a_2 {
    public static ImageLoader2 instance;

    /**
     * Lazily creates one shared instance, checking a second time under the class lock.
     */
    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike a(), this starts from b() and sets a transition option built with 300 before loading
     * into imageView.
     */
    public void b(@NonNull Context context, @NonNull Uri resource, @NonNull ImageView imageView) {
        o.d.a.h requestBuilder = b.b(context).b();
        requestBuilder.F = resource;
        requestBuilder.I = true;
        j_2 transitionOptions = new c();
        o.d.a.q.k.a_2 crossFadeFactory = new o.d.a.q.k.a_2(300, false);
        o.b.a.a.b.c.a(crossFadeFactory, "Argument must not be null");
        transitionOptions.a = crossFadeFactory;
        o.b.a.a.b.c.a(transitionOptions, "Argument must not be null");
        requestBuilder.E = transitionOptions;
        requestBuilder.H = false;
        requestBuilder.a(imageView);
    }

    /**
     * Plain load of resource into imageView, with no transition set.
     */
    public void a(@NonNull Context context, @NonNull Uri resource, @NonNull ImageView imageView) {
        o.d.a.h requestBuilder = b.b(context).a();
        requestBuilder.F = resource;
        requestBuilder.I = true;
        requestBuilder.a(imageView);
    }


}
