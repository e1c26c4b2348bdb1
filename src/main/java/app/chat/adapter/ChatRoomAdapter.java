/*
 * Turns a list of room entries into rows of the item_chat_room layout. Each row gets a
 * rounded-corner background based on its position, and its fields are filled differently for chat
 * rooms and live rooms. Entries come from the list held by BaseRecyclerAdapter. onCreateViewHolder
 * builds each row through ItemViewHolder, and onBindViewHolder fills that row from the entry at
 * the same position. Every entry's icon is loaded with Glide and cropped to a circle.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.ChatRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.chat.util.ImageUriUtils;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

import com.bumptech.glide.Glide;
import com.facebook.common.util.UriUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import androidx.core.content.ContextCompat;

public class ChatRoomAdapter extends BaseRecyclerAdapter<BaseRoomInfo> {

    public ChatRoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_chat_room);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder)holder;

        BaseRoomInfo roomInfo = items.get(position);

        // The background is one of four shapes, chosen by position and count. A lone row gets the
        // single shape. Otherwise row 0 gets the top shape, the last row gets the bottom shape,
        // and rows in between get a plain white fill. With 3 rows, positions 0, 1 and 2 get top,
        // white and bottom. The single case is checked first because a lone row is both first and
        // last.
        if(getItemCount() == 1 && position == 0) {
            itemHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
        } else if(position == 0) {
            itemHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
        } else if(position == getItemCount() - 1) {
            itemHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
        } else {
            itemHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        itemHolder.setText(io.rong.imkit.R.id.tv_title, roomInfo.getName());

        // Chat rooms hide the host block and the online badge. They show the voice icon only when
        // getActive() is 1. Entries of other types set only the title and the icon.
        if (roomInfo instanceof ChatRoomInfo) {
            itemHolder.setVisible(R.id.ll_host, false);

            itemHolder.setVisible(R.id.ll_voice_icon, roomInfo.getActive() == 1);

            // Concatenating with "" turns the total into a String for setText, so a total of 12
            // shows as "12".
            itemHolder.setText(R.id.tv_num, "" + ((ChatRoomInfo)roomInfo).getTotal());
            itemHolder.setVisible(R.id.iv_online, false);
            itemHolder.setText(io.rong.imkit.R.id.tv_content, roomInfo.getNotice());
        } else if (roomInfo instanceof LiveRoomInfo) {
            itemHolder.setVisible(R.id.ll_voice_icon, false);

            LiveRoomInfo liveRoomInfo = (LiveRoomInfo)roomInfo;
            // The host name and avatar are shown only when an owner user is present. Otherwise the
            // host block is hidden, so a recycled row never keeps a previous room's host.
            if (liveRoomInfo.getOwnerUser() != null) {
                itemHolder.setVisible(R.id.ll_host, true);

                itemHolder.setText(R.id.tv_host_name, liveRoomInfo.getOwnerUser().getNickname());
                SimpleDraweeView ivAvatar = (SimpleDraweeView) itemHolder.findView(R.id.iv_head_img);
                ivAvatar.setImageURI(ImageUriUtils.toUri(liveRoomInfo.getOwnerUser().getAvatar()));
            } else {
                itemHolder.setVisible(R.id.ll_host, false);
            }

            // The online badge plays the bundled live_online_icon raw resource only when
            // getOnline() is exactly 1. Any other value hides the badge.
            if (liveRoomInfo.getOnline() == 1) {
                itemHolder.setVisible(R.id.iv_online, true);

                SimpleDraweeView ivOnline = (SimpleDraweeView) itemHolder.findView(R.id.iv_gifview);
                AppUtils.setImageUriWithAutoPlay(ivOnline, UriUtil.getUriForResourceId(R.raw.live_online_icon), true);
            } else {
                itemHolder.setVisible(R.id.iv_online, false);
            }

            itemHolder.setText(R.id.tv_num, "" + liveRoomInfo.getTotal());
            itemHolder.setText(io.rong.imkit.R.id.tv_content, roomInfo.getNotice());
        }

        // The icon is loaded for every entry type. The cast to RequestBuilder lets into() be
        // called on the result of transform with a circle crop.
        AppCompatImageView itemIcon = (AppCompatImageView) itemHolder.findView(io.rong.imkit.R.id.iv_icon);

        ((RequestBuilder) Glide.with(context).load(roomInfo.getAvatar())
            .transform(new CircleCrop()))
                .into(itemIcon);
    }
}
