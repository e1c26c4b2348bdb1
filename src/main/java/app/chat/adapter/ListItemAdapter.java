/*
 * Shows a mixed list of ListItem entries; each item's viewType is the layout id inflated for it.
 * Checkable friend rows get the shared callback and title rows do not. Binding is left to each
 * holder's update.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.TitleViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.data.list.item.ListItem;
import app.contact.select.UserListCallback;

import java.util.ArrayList;
import java.util.List;
import io.rong.callkit.R;

public class ListItemAdapter extends RecyclerView.Adapter {

    public List<ListItem> mData = new ArrayList<>();

    public Context context;
    /**
     * Passed to every checkable row created, so all of them report to the same callback.
     */
    public UserListCallback callback;

    public ListItemAdapter(UserListCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so every entry must carry one of the layouts
        // handled in onCreateViewHolder.
        return mData != null ? mData.get(position).viewType : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).update(mData.get(position), context);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, null, false);
        BaseViewHolder holder = null;
        // Only these two layouts produce a holder; any other viewType returns null.
        switch (viewType) {
            case R.layout.select_fragment_friend_item:
                holder = new CheckableViewHolder(v, callback);
                break;
            case R.layout.item_chat_list_title:
                holder = new TitleViewHolder(v);
                break;
        }

        return holder;
    }
}
