/*
 * Binds any BaseRoomInfo from BaseRecyclerAdapter's items into a room card: name, a center-cropped
 * cover with 8dp rounded corners, a member count and an online indicator. The count appears only
 * when positive. The indicator appears only for a LiveRoomInfo whose online value is 1, so every
 * other room type has it hidden. Resources come from io.rong.imkit.R, unlike the other adapters in
 * this package.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.digit.input.ItemViewHolder;
import app.util.MediaUtils;
import app.wallet.BaseRecyclerAdapter;

import io.rong.imkit.R;

import com.bumptech.glide.Glide;
import com.facebook.common.util.UriUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoomListAdapter extends BaseRecyclerAdapter {

    public RoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // The base adapter is used raw here, so each item needs this cast.
        BaseRoomInfo room = (BaseRoomInfo) items.get(position);

        holder.setText(R.id.tv_content, room.getName());

        ((RequestBuilder) Glide.with(context).load(room.getAvatar())
                .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F))))
                .into((AppCompatImageView) holder.findView(R.id.iv_room_cover));

        // A total of 0 or less hides the count view, so an empty room shows no number.
        if (room.getTotal() > 0) {
            holder.setVisible(R.id.tv_user_count, true);
            holder.setText(R.id.tv_user_count, String.valueOf(room.getTotal()));
        } else {
            holder.setVisible(R.id.tv_user_count, false);
        }
        // Non-live rooms fail the instanceof test and always take the hiding branch.
        if ((room instanceof LiveRoomInfo) && ((LiveRoomInfo) room).getOnline() == 1) {
            holder.setVisible(R.id.ll_online, true);
            AppUtils.setImageUriWithAutoPlay((SimpleDraweeView) holder.findView(R.id.iv_online_gif), UriUtil.getUriForResourceId(R.raw.live_online_icon), true);
        } else {
            holder.setVisible(R.id.ll_online, false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout for every row; viewType is unused.
        return ItemViewHolder.create(context, parent, R.layout.item_room_list);
    }
}
