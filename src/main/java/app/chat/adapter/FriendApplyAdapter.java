/*
 * Renders friend requests, one row per User, with name, verification text, first avatar and a
 * status control driven by the apply status. Status 0 shows a filled action button and status 1 a
 * grey label on white. Status -1 hides the control and makes the whole row tappable; any other
 * value leaves the control's text and style as the recycled view had them. Taps on the status
 * control go to UserClickListener, and row taps go to UserItemClickListener, which forwards them
 * to itemClickListener. Rows take top, bottom or white backgrounds by position.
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

public class FriendApplyAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Row data read by getItemCount and onBindViewHolder; callers fill it through this public
     * field, as there is no setter.
     */
    public List<User> users;
    public ApplyViewHolder applyHolder;
    /**
     * Receives row taps via UserItemClickListener; while null, row taps are ignored.
     */
    public ItemClickListener itemClickListener;

    /** A tap on a request row. */
    public interface ItemClickListener {
        void onItemClick(View view, int position, User user);
    }

    public FriendApplyAdapter(Context context) {
        this.context = context;
        this.users = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ApplyViewHolder holder = (ApplyViewHolder) viewHolder;
        User user = users.get(position);
        // The last-row check comes first, so a single-row list, whose position 0 is also last,
        // gets the bottom background, not the top one. Example with 3 rows: 0 top, 1 white, 2
        // bottom.
        if (position == users.size() - 1) {
            holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
        } else if (position == 0) {
            holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        String remark = user.getRemarkOrNick();
        holder.nameView.setText(remark);

        holder.verifyView.setText(user.getVerifyContent());
        // Set visible before the switch so a view recycled from a status -1 row, where it was
        // GONE, shows again; the -1 branch below hides it once more.
        holder.statusView.setVisibility(View.VISIBLE);

        // Only the first avatar is used; a user without avatars gets a cleared image.
        if (!user.getAvatars().isEmpty()) {
            Glide.with(context).load(user.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarView);
        } else {
            Glide.with(context).clear(holder.avatarView);
        }

        switch (user.getApplyStatus()) {
            case 0:
                holder.statusView.setText("通过");
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.bg_add_friend_button));
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 1:
                holder.statusView.setText("已添加");
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.text_black_alpha_50));
                break;
            default:
                break;
        }

        // Every status except -1, including values the switch does not match, keeps the status
        // control clickable. The row listener is cleared so a recycled row drops an earlier item's
        // handler.
        if (user.getApplyStatus() != -1) {
            holder.statusView.setOnClickListener(new UserClickListener(this, position, user));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.statusView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new UserItemClickListener(this, position, user));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is used for every position; viewType is ignored.
        View contactView = LayoutInflater.from(context).inflate(R.layout.contract_itme, parent, false);
        applyHolder = new ApplyViewHolder(contactView);
        return applyHolder;
    }

    public class ApplyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView verifyView;
        public TextView statusView;
        public ImageView avatarView;

        public ApplyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            verifyView = itemView.findViewById(R.id.tv_vertify);
            statusView = itemView.findViewById(R.id.tv_status);
            avatarView = itemView.findViewById(R.id.iv_friend);
        }
    }
}
