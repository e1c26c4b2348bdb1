/*
 * Shows ListItem entries whose viewType field is a layout id. It inflates that layout and wraps it
 * in a holder chosen by the same id. Binding hands each item and the context to the holder's
 * update method. The click callback given to the constructor reaches only checkable rows.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.TitleViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.select.UserListCallback;
import app.main.core.data.list.item.ListItem;

import java.util.ArrayList;
import java.util.List;
import io.rong.callkit.R;

public class MultiTypeAdapter extends RecyclerView.Adapter{
    public List<ListItem> items = new ArrayList<>();
    public UserListCallback itemClickListener;
    public Context context;

    @Override
    public int getItemCount() {
        return items != null? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An item's viewType doubles as the layout resource that onCreateViewHolder inflates.
        return items != null? items.get(position).viewType : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).update(items.get(position), context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null root, no layout params are generated from the RecyclerView for the inflated
        // item.
        View root = inflater.inflate(viewType, null, false);
        BaseViewHolder holder = null;
        // The title layout gets a TitleViewHolder. The friend-select layout gets a
        // CheckableViewHolder that carries the click callback.
        switch (viewType) {
            case R.layout.item_chat_list_title: {
                holder = new TitleViewHolder(root);
                break;
            }
            case R.layout.select_fragment_friend_item:
                holder = new CheckableViewHolder(root, itemClickListener);
                break;
            default:
        }

        return holder;
    }

    public MultiTypeAdapter(UserListCallback itemClickListener, Context ctx) {
        this.itemClickListener = itemClickListener;
        this.context = ctx;
    }
}
