/*
 * Groups an image view, a tip image view and a FrameLayout so code can pass all three as one unit.
 */
package ai.obneren.yogo.ui.bean;

import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageTipBean {
    public ImageView imageView;
    public ImageView imageViewTip;
    public FrameLayout frameLayout;

    /**
     * Stores the given references without null checks; any of them can be replaced later through
     * the setters.
     */
    public ImageTipBean(ImageView imageView, ImageView imageViewTip, FrameLayout frameLayout) {
        this.imageView = imageView;
        this.imageViewTip = imageViewTip;
        this.frameLayout = frameLayout;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getImageViewTip() {
        return imageViewTip;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImageViewTip(ImageView imageViewTip) {
        this.imageViewTip = imageViewTip;
    }
}
