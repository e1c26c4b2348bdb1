package app.common;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Small display and collection helpers shared by the tab bars and the speech code.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dpToPx(Context context, double dp) {
        return UIUtil.dip2px(context, dp);
    }

    /**
     * Keeps the tab indicator in step with the pager.
     */
    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public static List<String> toList(String[] items) {
        return Arrays.asList(items);
    }

    /**
     * The items as "[a, b]", for logs.
     */
    public static String describe(String[] items) {
        return Arrays.toString(items);
    }
}
