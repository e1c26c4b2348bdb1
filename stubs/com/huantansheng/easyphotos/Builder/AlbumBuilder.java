// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

import java.lang.ref.WeakReference;

/** The album about to be opened for an activity. */
public class AlbumBuilder {
    public final WeakReference<Activity> mActivity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;

    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.mActivity = new WeakReference<>(activity);
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    /** Copies this builder's choices into Setting before the album opens. */
    public void setSettingParams() {
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
    }
}
