/*
 * Shows recommended rooms in item_top_room cells and adds a trailing "more" entry to every list
 * passed in. Each icon is loaded as a circle, and live rooms that are online show an animated
 * badge.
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

import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.facebook.common.util.UriUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RecommendRoomAdapter extends BaseRecyclerAdapter {

    public RecommendRoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_top_room);
    }

    @Override
    public void setItems(List items) {
        // The extra entry is a plain BaseRoomInfo with a name and type 0.
        BaseRoomInfo baseRoomInfo = new BaseRoomInfo();
        baseRoomInfo.setName("更多");
        baseRoomInfo.setType(0);
        items.add(baseRoomInfo);

        notifyDataSetChanged();

        super.setItems(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder)holder;

        BaseRoomInfo roomInfo = (BaseRoomInfo)items.get(position);

        itemHolder.setText(R.id.tv_Name, roomInfo.getName());

        // Until the avatar loads, the icon shows the icon_chatroom_more placeholder. The nested
        // casts let each further builder call chain on the result.
        AppCompatImageView itemIcon = (AppCompatImageView) itemHolder.findView(R.id.iv_Image);

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(roomInfo.getAvatar())
                .placeholder(R.mipmap.icon_chatroom_more))
                .transform(new CircleCrop()))
                .into(itemIcon);

        // Entries that are not LiveRoomInfo, including the appended extra entry, always hide the
        // badge. Live rooms show it only when getOnline() is 1.
        if (roomInfo instanceof LiveRoomInfo) {
            LiveRoomInfo liveRoomInfo = (LiveRoomInfo)roomInfo;

            if (liveRoomInfo.getOnline() == 1) {
                itemHolder.setVisible(R.id.iv_online, true);

                // The animated image goes into the same iv_online view that setVisible targets,
                // cast to SimpleDraweeView.
                SimpleDraweeView ivOnline = (SimpleDraweeView) itemHolder.findView(R.id.iv_online);
                AppUtils.setImageUriWithAutoPlay(ivOnline, UriUtil.getUriForResourceId(R.raw.live_online_icon), true);
            } else {
                itemHolder.setVisible(R.id.iv_online, false);
            }
        } else {
            itemHolder.setVisible(R.id.iv_online, false);
        }
    }
}
