/*
 * Shows contacts in a RecyclerView, each row a name and a circle-cropped avatar loaded with Glide.
 * setDatas takes User objects, keeps its own list of them in users, and turns each one into a
 * ContactItem holding only the display name and avatar URL. items is the list that the count and
 * binding read. The last row gets a bottom-edge background drawable and every other row a plain
 * white background. getItemViewType returns a layout resource, which onCreateViewHolder inflates
 * directly as the row layout.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ContactAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Rows to render, built in setDatas in the same order as users, so index i in both lists
     * refers to the same person.
     */
    public List<ContactItem> items = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /**
     * Holds only the most recently created holder; RecyclerView creates several, so this is not
     * the holder of any particular row.
     */
    public ContactViewHolder contactHolder;

    public ContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // Example: with 5 items, position 4 gets the bottom background and positions 0 to 3 get
        // white. Both branches set a background so a recycled view never keeps the previous row's
        // style.
        if (items != null && position == items.size() - 1) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_list_item_bottom));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        ContactItem item = items.get(position);

        holder.nameView.setText(item.name);
        Glide.with(context).load(item.avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so the row inflated here is
        // item_contact.
        View contactView = LayoutInflater.from(context).inflate(viewType, parent, false);
        contactHolder = new ContactViewHolder(contactView);
        return contactHolder;
    }

    public void setDatas(List<User> users) {
        // Both lists are cleared before refilling, so null input leaves the adapter empty rather
        // than showing old rows.
        this.items.clear();
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
            for (User user : users) {
                this.items.add(new ContactItem(user.getRemarkOrNick(), user.getAvatar()));
            }
        }
        // Full refresh with no per-item change notifications.
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView avatarView;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_contact_name);
            avatarView = itemView.findViewById(R.id.iv_photo);
        }
    }

    public static class ContactItem {
        public String name;
        public String avatarUrl;

        public ContactItem(String name, String avatarUrl) {
            this.name = name;
            this.avatarUrl = avatarUrl;
        }
    }

    // the view type is the item layout resource
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_contact;
    }
}
