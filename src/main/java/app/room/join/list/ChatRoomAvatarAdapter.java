/*
 * Horizontal list of member avatars for one chat-room row. Each item binds the first avatar of a
 * user into a Fresco image view through the shared cached image loader. Rows are inflated from the
 * home header-list layout through ItemViewHolder.
 */
package app.room.join.list;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.ChatRoomListBean;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.digit.input.ItemViewHolder;
import app.wallet.BaseRecyclerAdapter;

public class ChatRoomAvatarAdapter extends BaseRecyclerAdapter<ChatRoomListBean.ListBean.UsersBean> {
    public ChatRoomAvatarAdapter(ChatRoomListAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SimpleDraweeView avatarView = viewHolder.itemView.findViewById(R.id.ihhl_header_image);
        // Assumes each user has at least one avatar entry. Only entry 0 is shown.
        String ivAvatar = items.get(position).getAvatars().get(0).getAvatar();

        AppUtils.loadImageWithCache(avatarView, ivAvatar);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_home_header_list);
    }
}
