/*
 * Binds a list of User objects to rows. Each row shows the display name, the first avatar cropped
 * to a circle and, for users whose applyStatus is -1, an add button that reports clicks to an
 * optional listener. Row backgrounds together form one rounded card: the first row gets a
 * top-rounded shape, the last row a bottom-rounded one, and the rest plain white. Every row is
 * inflated from a single layout, and the verification text is set but kept hidden.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.greendao.bean.User;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.callkit.R;

import java.util.List;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p> 邀請好友列表适配</p>
 */

public class FriendRequestAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<User> users;
    /**
     * Assigned directly from outside. Add-button clicks do nothing while it is null.
     */
    public OnAddClickListener listener;

    public FriendRequestAdapter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RequestViewHolder vh = (RequestViewHolder) holder;
        // The position-0 check runs first, so in a one-row list that row gets only the top-rounded
        // shape, not the bottom one.
        if (position == 0) {
            vh.itemView.setBackground(context.getDrawable(R.drawable.shape_top_round_rectangle));
        } else if (position == (users.size() - 1)) {
            vh.itemView.setBackground(context.getDrawable(R.drawable.shape_bottom_round_rectangle));
        } else {
            // Middle rows get an explicit white colour, so a recycled view does not keep a rounded
            // shape from an earlier position.
            vh.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        final User user = users.get(position);
        vh.nameView.setText(user.getRemarkOrNick());
        vh.contentView.setText(user.getVerifyContent());
        // The verification content is filled in but always hidden. The text is still updated, so
        // showing the view later needs only this visibility call.
        vh.contentView.setVisibility(View.GONE);

        // Only the first avatar is loaded; a user without avatars gets a cleared image.
        if (!user.getAvatars().isEmpty()) {
            Glide.with(context).load(user.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(vh.avatarView);
        } else {
            // Clearing matters for recycled rows: without it, a user with no avatars would show
            // the previous row's image.
            Glide.with(context).clear(vh.avatarView);
        }

        // Only applyStatus -1 shows the add button. Any other value hides it, which also resets a
        // recycled row that showed one before.
        if(user.applyStatus == -1){
            vh.actionButton.setVisibility(View.VISIBLE);
            vh.actionButton.setText("添加");
            vh.actionButton.setVisibility(View.VISIBLE);
            vh.actionButton.setBackground(context.getResources().getDrawable(R.drawable.lr_add_bg));
            // The lambda captures the position and user from this bind, and those values are what
            // the listener receives on click.
            vh.actionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick(v, position, user);
                }
            });
        }else {
            vh.actionButton.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new RequestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_local_request_layout, parent, false));
    }

    public interface OnAddClickListener {
        void onAddClick(View view, int position, User user);
    }

    /**
     * Caches the four child views, looked up once per inflated row instead of on every bind.
     */
    public class RequestViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView contentView;
        public TextView actionButton;
        public ImageView avatarView;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_nickname);
            contentView = itemView.findViewById(R.id.tv_invite_code);
            actionButton = itemView.findViewById(R.id.tv_action);
            avatarView = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
