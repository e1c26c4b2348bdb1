/*
 * Lists room users in item_user_list rows, each with a nickname and a round avatar. The avatar
 * comes from the first entry of getAvatars(), with a placeholder icon as the fallback. The
 * roomUsers list starts empty and is public, so the rows show whatever it holds.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.RoomUser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class RoomUserAdapter extends RecyclerView.Adapter {
    public List<RoomUser> roomUsers;

    public Context context;
    /**
     * Holds the last holder created. Binding uses the holder passed in, not this field.
     */
    public RoomUserViewHolder holder;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return roomUsers == null ? 0 : roomUsers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomUserViewHolder userHolder = (RoomUserViewHolder)holder;
        RoomUser user = roomUsers.get(position);

        userHolder.nameView.setText(user.getNickname());
        // getAvatars() must be non-null here. With no first avatar the placeholder is shown.
        if(!user.getAvatars().isEmpty() && user.getAvatars().get(0) != null) {
            ((RequestBuilder) Glide.with(context).load(user.getAvatars().get(0).avatar)
                    .placeholder(io.rong.callkit.R.mipmap.icon_chatroom_more)).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(userHolder.avatarView);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so it cannot
            // overwrite the placeholder set next.
            Glide.with(context).clear(userHolder.avatarView);
            userHolder.avatarView.setImageResource(io.rong.callkit.R.mipmap.icon_chatroom_more);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching to it, because RecyclerView
        // attaches rows itself.
        View root = LayoutInflater.from(context).inflate(io.rong.callkit.R.layout.item_user_list, parent, false);
        return holder = new RoomUserViewHolder(root);
    }

    public RoomUserAdapter(Context ctx) {
        this.context = ctx;
        roomUsers = new ArrayList<>();
    }

    public class RoomUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;

        public RoomUserViewHolder(@NonNull View itemView) {
            super(itemView);

            // Avatar and name are looked up by the iv_Image and name ids in item_user_list.
            avatarView = itemView.findViewById(io.rong.callkit.R.id.iv_Image);
            nameView = itemView.findViewById(io.rong.callkit.R.id.name);
        }
    }
}
