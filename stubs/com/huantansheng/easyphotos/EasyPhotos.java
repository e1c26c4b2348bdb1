// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** Starts an album. */
public class EasyPhotos {
    /** useWidth only matters to the album screen's own layout, which the system picker replaces. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
