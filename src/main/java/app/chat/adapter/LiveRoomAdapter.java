/*
 * Binds live-room cards from BaseRecyclerAdapter's items list. Only LiveRoomInfo entries are
 * filled in: name, member total, a center-cropped cover with 8dp rounded corners, the owner's
 * nickname and an online indicator. Entries of other BaseRoomInfo types are left as is, so their
 * views show whatever the recycled view last held.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;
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

import com.bumptech.glide.Glide;
import com.facebook.common.util.UriUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.rong.callkit.R;

public class LiveRoomAdapter extends BaseRecyclerAdapter<BaseRoomInfo> {

    public LiveRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        BaseRoomInfo item = items.get(position);
        if (item instanceof LiveRoomInfo) {
            holder.setText(R.id.tv_live_room_name, item.getName());
            holder.setText(R.id.tv_member_count, String.valueOf(item.getTotal()));

            LiveRoomInfo room = (LiveRoomInfo) item;
            // The owner may be null; the cover is loaded before that check and does not depend on
            // it.
            User user = room.getOwnerUser();
            ((RequestBuilder) Glide.with(context).load(item.getAvatar())
                    .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F))))
                    .into((AppCompatImageView) holder.findView(R.id.iv_room_cover));
            // With no owner the owner text is not set, so a recycled row keeps the previous name.
            if (user != null) {
                holder.setText(R.id.tv_owner_name, user.getNickname());
            }

            // Only the value 1 counts as online and plays the animated icon from the raw resource;
            // any other value hides the indicator.
            if (room.getOnline() == 1) {
                holder.setVisible(R.id.ll_online, true);
                AppUtils.setImageUriWithAutoPlay((SimpleDraweeView) holder.findView(R.id.iv_online_gif), UriUtil.getUriForResourceId(R.raw.live_online_icon), true);
            } else {
                holder.setVisible(R.id.ll_online, false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_liveroom_list);
    }
}
