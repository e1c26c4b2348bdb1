// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Receives the photos picked, or a cancel; both do nothing unless overridden. */
public abstract class SelectCallback {
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
    }

    public void onCancel() {
    }
}
