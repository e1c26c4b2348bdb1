/*
 * Keeps the emoticon panel in step with its ViewPager. When a page is selected, the position is
 * saved through ExtensionHistoryUtil under the panel's history key. The panel is then told about
 * the move from its old page to the new one, and only after that is currentPage updated. Scroll
 * callbacks are ignored.
 */
package app.chat;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import io.rong.imkit.utilities.ExtensionHistoryUtil;

public class ExtensionPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ExtensionPanel panel;
    public final Context context;

    public ExtensionPageChangeListener(ExtensionPanel panel, Context context) {
        this.panel = panel;
        this.context = context;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ExtensionHistoryUtil.setEmojiPosition(context, panel.historyKey, position);
        // This call must come before the assignment, while panel.currentPage still holds the
        // previous page. For example, selecting page 2 while on page 0 calls onPageChanged(0, 2).
        panel.onPageChanged(panel.currentPage, position);
        panel.currentPage = position;
    }
}
