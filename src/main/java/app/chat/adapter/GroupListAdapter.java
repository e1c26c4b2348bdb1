/*
 * Lists groups with a name and a circle-cropped avatar. Each bind attaches a new
 * GroupClickListener carrying this adapter, the row position and the GroupInfo, and the listener
 * reads selectListener when tapped. groups starts empty and callers fill it through the public
 * field. GroupSelectListener declares no methods; the click listener casts it to
 * GroupListCallbacks to reach an activity.
 */
package app.chat.adapter;

import ai.obneren.yogo.modal.GroupInfo;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import io.rong.callkit.R;

public class GroupListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GroupInfo> groups;
    public GroupViewHolder groupHolder;
    /**
     * Read at tap time by GroupClickListener; while null, taps have no effect.
     */
    public GroupSelectListener selectListener;

    public GroupListAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;

        GroupInfo group = groups.get(position);

        holder.nameView.setText(group.name);
        Glide.with(context).load(group.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarView);
        // A fresh listener on every bind replaces the one left on a recycled row, so a tap always
        // uses this row's group.
        holder.itemView.setOnClickListener(new GroupClickListener(this, position, group));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout for every row; viewType is unused.
        View rowView = LayoutInflater.from(context).inflate(R.layout.group_list_itme, parent, false);
        groupHolder = new GroupViewHolder(rowView);
        return groupHolder;
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView avatarView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.groupName);
            avatarView = itemView.findViewById(R.id.live_room_anchor_avatar);
        }
    }

    /**
     * 群组列表监听器
     */
    public interface GroupSelectListener {
    }
}
