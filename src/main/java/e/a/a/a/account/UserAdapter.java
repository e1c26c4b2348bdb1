/*
 * Binds a list of User entries to item_user_list rows in a RecyclerView. Each row shows the user's
 * remark or nickname, a circular avatar and a remove label. Taps on a row go to clickListener and
 * taps on its remove label go to removeListener. Both listeners are read when the tap happens, so
 * they may be set after binding. The users list and both listeners are public fields that the
 * caller sets.
 */
package e.a.a.a.account;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;

public class UserAdapter extends RecyclerView.Adapter {
    public List<User> users = new ArrayList<>();
    public UserClickListener clickListener;
    public RemoveListener removeListener;
    public Context context;

    public UserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final User user = users.get(position);
        itemViewHolder.setText(R.id.text1, user.getRemarkOrNick());
        itemViewHolder.setVisible(R.id.text2, false);

        ImageView imageView = (ImageView) itemViewHolder.findView(R.id.icon);
        itemViewHolder.setText(R.id.text3, "移除");


        // The first avatar is used only if the avatar list is non-null and non-empty and its first
        // entry is non-null; any other case falls back to the placeholder.
        if (user.getAvatars() != null && !user.getAvatars().isEmpty() && user.getAvatars().get(0) != null) {
            Glide.with(context)
                    .load(user.getAvatars().get(0).avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            // Rows are recycled, so the pending Glide load is cleared first; otherwise a previous
            // user's avatar could arrive after the placeholder is set.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.placeholder_avatar);
        }

        // The background depends on where the row sits in the list: with three users, rows 0, 1
        // and 2 get bg_first, white and bg_last, and a lone user gets bg_shadow.
        if (users.size() == 1) {
            itemViewHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_shadow));
        } else if (position == 0) {
            itemViewHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_first));
        } else if (position == users.size() - 1) {
            itemViewHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_last));
        } else {
            itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        itemViewHolder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it follows later moves; it can be
                // RecyclerView.NO_POSITION while the row is being removed.
                clickListener.onUserClick(user, itemViewHolder.getAdapterPosition());
            }
        });
        itemViewHolder.setOnClickListener(R.id.text3, v -> {
            if (removeListener != null) {
                removeListener.onRemove(user, itemViewHolder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return ItemViewHolder.create(context, parent, R.layout.item_user_list);
    }

    public interface RemoveListener {
        void onRemove(User user, int position);
    }
}
