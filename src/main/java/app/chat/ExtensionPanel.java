/*
 * Builds the tab's view on demand. obtainTabPager stacks a ViewPager of emoji grids above a row of
 * dot indicators and restores the saved page. It then passes itself to the layout and page-change
 * listeners, which call back into onPageChanged. Each page is generated from a contiguous run of
 * code points, so PAGE_SIZE and EMOJI_COUNT alone decide how many pages exist and what each one
 * holds.
 */
package app.chat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.utilities.ExtensionHistoryUtil;

/**
 * The app's emoji tab of the chat input bar: pages of emoji with a delete key, the last page
 * shown again on the next open.
 */
public class ExtensionPanel implements IEmoticonTab {
    /** Emoji per page; the cell after them is the delete key. */
    public static final int PAGE_SIZE = 20;
    /** The emoticons block U+1F600..U+1F64F. */
    public static final int FIRST_EMOJI = 0x1F600;
    /**
     * 80 code points fill the block exactly; with a PAGE_SIZE of 20 that gives four pages.
     */
    public static final int EMOJI_COUNT = 80;

    public IEmojiItemClickListener emojiItemClickListener;
    public View container;
    public Rect layoutRect;
    /**
     * This is the key under which the last shown page is stored and read back.
     */
    public String historyKey = "emoji_panel";
    public int currentPage;
    public LinearLayout indicator;

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new EmojiPagerAdapter());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        int pages = pageCount();
        for (int i = 0; i < pages; i++) {
            TextView dot = new TextView(context);
            dot.setText("•");
            dot.setPadding(6, 0, 6, 0);
            indicator.addView(dot);
        }
        root.addView(indicator);
        container = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ExtensionLayoutListener(this));
        // The stored page is capped at the last page, so a stored 6 with 4 pages gives 3.
        currentPage = Math.min(ExtensionHistoryUtil.getEmojiPosition(context, historyKey), pages - 1);
        pager.setCurrentItem(currentPage);
        // An old page of -1 is not a real page. It only makes the first highlight happen before
        // any listener is attached.
        onPageChanged(-1, currentPage);
        // The listener is added after setCurrentItem, so restoring the page does not reach it.
        pager.addOnPageChangeListener(new ExtensionPageChangeListener(this, context));
        return root;
    }

    @Override
    public void onTableSelected(int position) {
    }

    /** Marks the selected page in the dot row. */
    public void onPageChanged(int oldPage, int newPage) {
        // indicator is null until obtainTabPager has built the dots.
        if (indicator == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == newPage ? 1f : 0.3f);
        }
    }

    public static int pageCount() {
        // This is a ceiling division: (80 + 19) / 20 = 4. With 81 emoji it would give 5 pages, the
        // last holding a single emoji.
        return (EMOJI_COUNT + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    class EmojiPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup parent, int page) {
            Context context = parent.getContext();
            GridLayout grid = new GridLayout(context);
            // Seven columns give three rows for the 20 emoji plus the delete key.
            grid.setColumnCount(7);
            int start = page * PAGE_SIZE;
            // end is clamped, so a shorter last page stops at EMOJI_COUNT.
            int end = Math.min(start + PAGE_SIZE, EMOJI_COUNT);
            for (int i = start; i < end; i++) {
                // toChars builds the surrogate pair these supplementary code points need. For
                // example, page 1 starts at i = 20, which gives U+1F614.
                String emoji = new String(Character.toChars(FIRST_EMOJI + i));
                grid.addView(cell(context, emoji, v -> {
                    if (emojiItemClickListener != null) {
                        emojiItemClickListener.onEmojiClick(emoji);
                    }
                }));
            }
            // The delete key is added after the emoji on every page, so it is always the last
            // cell.
            grid.addView(cell(context, "⌫", v -> {
                if (emojiItemClickListener != null) {
                    emojiItemClickListener.onDeleteClick();
                }
            }));
            parent.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup parent, int page, @NonNull Object object) {
            parent.removeView((View) object);
        }

        private TextView cell(Context context, String text, View.OnClickListener listener) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(24);
            view.setGravity(Gravity.CENTER);
            view.setPadding(12, 12, 12, 12);
            view.setOnClickListener(listener);
            return view;
        }
    }
}
