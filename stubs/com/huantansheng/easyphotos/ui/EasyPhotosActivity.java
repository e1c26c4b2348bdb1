// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.setting.Setting;

/** Opens the album: here the system's image picker, allowing several photos when count > 1. */
public final class EasyPhotosActivity {
    private EasyPhotosActivity() {
    }

    /** The result comes back to fragment's onActivityResult under requestCode. */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.count > 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
