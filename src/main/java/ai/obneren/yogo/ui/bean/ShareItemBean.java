/*
 * One share option: a Bitmap icon and its label, set in the constructor or through setters.
 */
package ai.obneren.yogo.ui.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class ShareItemBean {
    /**
     * Holds the Bitmap itself rather than an id, so the image stays in memory for as long as this
     * item is referenced.
     */
    public Bitmap imageId;
    public String name;

    public ShareItemBean(Bitmap imageId,String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public Bitmap getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public void setImageId(Bitmap imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
