/*
 * Shows a row of circular avatars, one cell per wrapped user in users, and loads each image with
 * Glide. The list starts empty and callers fill users directly. Nothing here calls notify, so
 * telling the adapter about changes is left to them.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.User;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.data.list.item.ChatListUserItem;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import io.rong.callkit.R;

public class AvatarAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Each entry's data must be a User, and binding expects its avatar list to be non-null.
     */
    public List<ChatListUserItem<User>> users;
    public AvatarViewHolder viewHolder;

    public AvatarAdapter(Context context) {
        this.context = context;
        users = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // users is public and may be reassigned, so a null list counts as empty.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder h = (AvatarViewHolder) holder;
        ChatListUserItem<User> item = users.get(position);
        // Only the first avatar of each user is shown. item.data is cast to User, so every item
        // must wrap a User.
        List avatars = item.data.getAvatars();
        if (avatars.isEmpty()) {
            // Holders are recycled, so clearing matters: without it, a row for a user with no
            // avatars could keep the previous user's image or receive a late load.
            Glide.with(this.context).clear(h.avatar);
            return;
        }
        Glide.with(this.context).load(((Avatar) avatars.get(0)).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(h.avatar);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_header_itme, parent, false);
        // Only the most recently created holder is kept, and with several cells it is not tied to
        // any position.
        viewHolder = new AvatarViewHolder(view);
        return viewHolder;
    }


    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;

        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
        }
    }
}
