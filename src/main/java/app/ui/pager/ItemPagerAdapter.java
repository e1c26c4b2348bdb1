/*
 * Splits a flat list into ViewPager pages of three items each and tracks one selection across the
 * whole list. setItems wraps each value in a PageItem, and selectIndex and the previous/next
 * helpers move the selected flag and post a refresh to the main thread. instantiateItem builds a
 * PagerPage for a position and copies that page's PageItem references into the page's own adapter,
 * together with its local selected index. Because getItemPosition reports every page as changed,
 * each notifyDataSetChanged makes ViewPager rebuild the pages, which is how selection changes
 * reach the views.
 */
package app.ui.pager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.core.common.function.Callback;
import app.digit.input.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ItemPagerAdapter<T> extends PagerAdapter {
    /*
     *  Item count for each page.
     */
    private static final int pageSize = 3;
    public final int pageSpacing;
    public final int pageHeight;
    public List<PageItem<T>> items = new ArrayList<>();
    /**
     * Index into items of the selected entry, or -1 for none; within this class only selectIndex
     * and setItems change it.
     */
    public int selectedIndex = -1;
    public Context context;
    public final int layoutId;
    public final Callback<ItemViewHolder, PageItem<T>, Boolean> callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public int getItemsPerPage() {
        return pageSize;
    }

    public ItemPagerAdapter(@NonNull Context context,
                            int layoutId,
                            @Nullable Callback<ItemViewHolder, PageItem<T>, Boolean> callback, int pageSpacing, int pageHeight) {
        this.context = context;
        this.layoutId = layoutId;
        this.callback = callback;
        this.pageSpacing = pageSpacing;
        this.pageHeight = pageHeight;
    }

    public final boolean isValidIndex(int index) {
        return index >= 0 && index < items.size();
    }

    /**
     * Out-of-range indexes, including -1, clear the selection, and repeating the current index
     * returns early without a refresh. The old flag is cleared before the new one is set, so the
     * flags follow selectedIndex.
     */
    public void selectIndex(int index) {
        Timber.d("select : %d cur: %d", new Object[]{index, selectedIndex});
        int previous = selectedIndex;
        index = isValidIndex(index) ? index : -1;
        if (previous == index) return;
        if (isValidIndex(previous)) items.get(previous).selected = false;
        if (isValidIndex(index)) items.get(index).selected = true;
        selectedIndex = index;
        // The refresh is posted to the main looper rather than called directly.
        handler.post(this::notifyDataSetChanged);
    }

    // With fromStart set, moving before the first item wraps around to the last one.
    public void selectPrevious(boolean fromStart) {
        int index = this.selectedIndex - 1;
        if (fromStart) {
            // Example with 5 items: selectedIndex 0 gives index -1, which selects item 4. With
            // nothing selected, index is -2 and also lands on the last item. With an empty list,
            // selectIndex(-1) changes nothing.
            if(index <items.size()){
                if(index >= 0) {
                    selectIndex(index);
                }else{
                    selectIndex(items.size()-1);
                }
            }
        } else if (isValidIndex(index)) {
            selectIndex(index);
        }
    }


    // With fromStart set, moving past the last item wraps around to the first one.
    public void selectNext(boolean fromStart) {
        int index = this.selectedIndex + 1;
        if (fromStart) {
            // With nothing selected, index is 0 and this branch selects nothing. From the last of
            // 5 items, index is 5 and the selection moves to 0.
            if(index >0){
                if(index <items.size()){
                    selectIndex(index);
                }
                else{
                    selectIndex(0);
                }
            }
        } else if (isValidIndex(index)) {
            selectIndex(index);
        }
    }

    /**
     * Every call drops the old selection. Null and empty lists leave the adapter empty but still
     * notify, so ViewPager removes its pages.
     */
    public void setItems(@Nullable List<T> itemList) {
        items.clear();
        selectedIndex = -1;
        if (itemList == null || itemList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < itemList.size(); i++) {
            items.add(new PageItem<>(false, itemList.get(i)));
        }

        notifyDataSetChanged();
    }




    public T getSelectedItem() {
        if (isValidIndex(selectedIndex)) {
            return items.get(selectedIndex).data;
        }
        return null;
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 items give (7 + 2) / 3 = 3 pages, the last holding one item, and 0
        // items give 0 pages.
        return (items.size() + pageSize - 1) / pageSize;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int pageChildCout = getItemsInPage(position);
        // Page height is one row height per item plus the gaps between rows. Three items of height
        // 100 with spacing 10 give 300 + 20 = 320. The max keeps the gap term from going negative
        // on an empty page.
        PagerPage<PageItem<T>> pagerPage = new PagerPage<>(context, getCount() == 1, layoutId, callback, pageSpacing, pageHeight * pageChildCout + Math.max((pageChildCout - 1) * pageSpacing, 0));
        PagerPageAdapter pageAdapter = pagerPage.adapter;
        List<PageItem<T>> newItems = new ArrayList<>();
        // Collects indexes from position * pageSize up to the next page start, stopping at the
        // list end. The PageItem objects themselves are shared, not copied.
        for (int index = 0; index < pageSize; index++) {
            int position_index = index + position * pageSize;
            if (position_index < items.size()) {
                newItems.add(items.get(position_index));
            }
        }
        pageAdapter.items.clear();
        // The local selected index is recomputed from each item's flag; for example, global
        // selection 4 shows as index 1 on page 1.
        pageAdapter.selectedIndex = -1;
        if (!newItems.isEmpty()) {
            for (int i = 0; i < newItems.size(); i++) {
                pageAdapter.items.add(newItems.get(i));
                if (newItems.get(i).selected) {
                    pageAdapter.selectedIndex = i;
                }
            }
        }
        pageAdapter.notifyDataSetChanged();
        pagerPage.setIndex(position);
        container.addView(pagerPage);
        return pagerPage;
    }

    /**
     * Gives the page holding the selection, or page 0 when nothing is selected; index 4 lies on
     * page 4 / 3 = 1.
     */
    public int getSelectedPage() {
        if (selectedIndex == -1) return 0;
        return selectedIndex / pageSize;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key object, so an identity check
        // matches the two.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so rebuilt pages pick up new selection flags.
        return PagerAdapter.POSITION_NONE;

    }
    public List<T> getItems() {
        List<T> list = new ArrayList<>();
        for (PageItem<T> item : items
        ) {
            list.add(item.data);
        }
        return list;
    }


    public int getItemsInPage(int position) {
        // remainder is what is left after this page is filled. With 7 items, page 0 gives 4 (a
        // full page), page 2 gives -2 (3 - 2 = 1 item) and page 3 gives -5 (no items).
        int remainder = getItems().size() - pageSize * position - pageSize;

        if (remainder >= 0) {
            return pageSize;
        } else if (remainder > -pageSize) {
            return pageSize + remainder;
        } else {
            return 0;
        }
    }
}
