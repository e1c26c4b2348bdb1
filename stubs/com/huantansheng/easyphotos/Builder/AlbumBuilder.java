// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.utils.result.HolderFragment;

import java.lang.ref.WeakReference;

/** The album about to be opened for an activity. */
public class AlbumBuilder {
    private static final String TAG = "com.huantansheng.easyphotos";
    private static final int REQUEST_CODE = 68;
    public final WeakReference<Activity> mActivity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.mActivity = new WeakReference<>(activity);
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    /** Most photos to pick; left to the complex selector when that is on. */
    public AlbumBuilder setCount(int count) {
        if (!Setting.complexSelector) {
            this.count = count;
        }
        return this;
    }

    /** Copies this builder's choices into Setting before the album opens. */
    public void setSettingParams() {
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
        Setting.fileProviderAuthority = fileProviderAuthority;
        Setting.count = count;
    }

    /** Opens the album; the picked photos (or a cancel) go to callback. */
    public void start(SelectCallback callback) {
        Activity activity = mActivity.get();
        if (!(activity instanceof FragmentActivity)) {
            callback.onCancel();
            return;
        }
        setSettingParams();
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        HolderFragment fragment = (HolderFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new HolderFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.callback = callback;
        EasyPhotosActivity.start(fragment, REQUEST_CODE);
    }
}
