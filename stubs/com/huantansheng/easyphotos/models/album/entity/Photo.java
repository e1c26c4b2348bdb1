// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** A picked photo: where it came from and a readable copy of it on disk. */
public class Photo {
    public final Uri uri;
    public final String path;

    public Photo(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
