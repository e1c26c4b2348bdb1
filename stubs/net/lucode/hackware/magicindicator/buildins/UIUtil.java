// Stand-in for MagicIndicator (not served): a small tab bar written from the app's calls.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Size conversions. */
public class UIUtil {
    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
