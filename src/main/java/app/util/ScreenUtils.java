package app.util;

import androidx.fragment.app.FragmentActivity;

/**
 * Screen sizes and unit conversion for Java callers; the work is done in ScreenUtils.kt.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(float dp) {
        return ScreenUtilsKt.dpToPx(dp);
    }

    public static int getScreenWidth(FragmentActivity activity) {
        return ScreenUtilsKt.getScreenWidth(activity);
    }

    public static int getStatusBarHeight(FragmentActivity activity) {
        return ScreenUtilsKt.getStatusBarHeight(activity);
    }
}
