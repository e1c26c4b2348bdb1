/*
 * Filters a source list by a query through SearchMatcher and rebuilds the displayed list as titled
 * sections. performFiltering, which the Filter runs off the main thread, only collects the
 * matches. publishResults then splits them into friends and groups, caps each section at three
 * entries plus a "more" marker, and notifies the adapter. allFriends and allGroups keep the full,
 * uncapped section whenever the cap applies, and stay empty otherwise.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.bean.ItemEntity;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search adapter whose filter splits matches into a friend section and a group section.
 * publishResults casts the adapter to SearchAdapter and each item to ItemEntity, so only
 * that subclass with those items can use it.
 */
public abstract class FilterableListAdapter<ITEM extends Searchable, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {
    /**
     * Created lazily by getFilter and reused for every later query.
     */
    public ItemFilter filter;
    /**
     * After publishResults, these are the rows bound to views: section titles, matched items and
     * "more" markers.
     */
    public List<ITEM> displayItems;
    /**
     * The unfiltered items scanned by performFiltering. The constructor stores the caller's list
     * reference as given.
     */
    public List<ITEM> sourceItems;
    public SearchMatcher helper;

    public List<ITEM> friendItems;
    public List<ITEM> groupItems;

    public List<ITEM> allFriends;
    public List<ITEM> allGroups;

    public FilterableListAdapter(SearchMatcher helper, List<ITEM> src) {
        this.helper = helper == null ? new SearchMatcher() : helper;
        this.sourceItems = src;
        displayItems = new ArrayList<>();

        this.friendItems = new ArrayList<>();
        this.groupItems = new ArrayList<>();

        allFriends = new ArrayList<>();
        allGroups = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return displayItems == null ? 0 : displayItems.size();
    }

    public class ItemFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence s) {
            FilterResults fr = new FilterResults();
            List<ITEM> filtered = new ArrayList<>();
            // An empty or null query yields an empty result, so the list shows nothing rather than
            // everything.
            if (!TextUtils.isEmpty(s)) {
                for (ITEM item : sourceItems) {
                    // All four keys go to the matcher, which alone decides whether the item is a
                    // match.
                    if (helper.isContain(s, item.getSourceKey(), item.getFuzzyKey(), item.getMobile(), item.getYogoId())) {
                        filtered.add(item);
                    }
                }
            }
            fr.values = filtered;
            fr.count = filtered.size();
            return fr;
        }

        @Override
        public void publishResults(CharSequence s, FilterResults result) {
            displayItems.clear();
            if (displayItems != null && result != null) {
                displayItems.addAll((List<ITEM>) result.values);
            }

            List<ITEM> items = displayItems;
            SearchAdapter adapter = (SearchAdapter) FilterableListAdapter.this;
            adapter.friendItems.clear();
            adapter.groupItems.clear();
            adapter.allFriends.clear();
            adapter.allGroups.clear();
            for (int i = 0; i < items.size(); i++) {
                // Each item is sorted into the group or friend bucket by ItemEntity.isGroupType,
                // keeping its match order.
                if (((ItemEntity) items.get(i)).isGroupType()) {
                    ((List) adapter.groupItems).add(items.get(i));
                } else {
                    ((List) adapter.friendItems).add(items.get(i));
                }
            }

            // rebuild the list as sections: a title, at most three entries and a "more" entry
            adapter.displayItems.clear();
            if (adapter.friendItems.size() > 0) {
                SearchAdapter.HeaderEntity title = new SearchAdapter.HeaderEntity(null, null, null, null, null, null, 0, null, false);
                title.text = "好友";
                adapter.displayItems.add(title);
                if (adapter.friendItems.size() > 3) {
                    adapter.allFriends.addAll(adapter.friendItems);
                    // friendItems becomes a view of its first three elements, and the marker added
                    // next is inserted into the underlying list at index 3. With five friend
                    // matches, the section shows a title, three friends and the marker, while
                    // allFriends keeps all five.
                    adapter.friendItems = adapter.friendItems.subList(0, 3);
                    SearchAdapter.LocalListEntity more = new SearchAdapter.LocalListEntity(null, null, null, null, null, null, 0, null, false);
                    // Type 1 marks the friends section's "more" row, and type 2 further below
                    // marks the groups one.
                    more.type = 1;
                    adapter.friendItems.add(more);
                }
                adapter.displayItems.addAll(adapter.friendItems);
            }
            if (adapter.groupItems.size() > 0) {
                SearchAdapter.HeaderEntity title = new SearchAdapter.HeaderEntity(null, null, null, null, null, null, 0, null, false);
                title.text = "群聊";
                adapter.displayItems.add(title);
                if (adapter.groupItems.size() > 3) {
                    adapter.allGroups.addAll(adapter.groupItems);
                    // Same capping as for friends. For example, four group matches become three
                    // groups plus a type-2 marker, with all four copied into allGroups.
                    adapter.groupItems = adapter.groupItems.subList(0, 3);
                    SearchAdapter.LocalListEntity more = new SearchAdapter.LocalListEntity(null, null, null, null, null, null, 0, null, false);
                    more.type = 2;
                    adapter.groupItems.add(more);
                }
                adapter.displayItems.addAll(adapter.groupItems);
            }
            // Uses a full refresh, because sections, titles and markers can all change from one
            // query to the next.
            adapter.notifyDataSetChanged();
        }

    }

}
