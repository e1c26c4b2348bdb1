/*
 * Binds ImageInfoActivity's imageView to R.id.iv_show in a root view, which defaults to the
 * window's decor view. Clicks on the delete button go through a debouncing listener to OnClick.
 */
package ai.obneren.yogo.ui.complaint;

import io.rong.callkit.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageInfoActivity_ViewBinding implements Unbinder {
    public ImageInfoActivity target;

    public View view7f0907d9;

    @UiThread
    public ImageInfoActivity_ViewBinding(ImageInfoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ImageInfoActivity_ViewBinding(ImageInfoActivity activity, View source) {
        this.target = activity;

        activity.imageView = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'imageView'", ImageView.class);
        // The delete button is fetched only for its click listener and has no field on the
        // activity, so it is kept in view7f0907d9 for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_delete, "method 'OnClick'");
        view7f0907d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageInfoActivity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        // Detaches the listener so the button no longer calls into the activity.
        view7f0907d9.setOnClickListener(null);
        view7f0907d9 = null;
    }
}
