// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

/** Options of the album that is opened next. */
public class Setting {
    /** Authority of the app's FileProvider, for photos taken with the camera. */
    public static String fileProviderAuthority;
    /** Most photos one pick may return. */
    public static int count = 1;
    /** When true, count is left to the complex selector's own limits. */
    public static boolean complexSelector;
    public static boolean isShowCamera;
    public static ImageEngine imageEngine;
}
