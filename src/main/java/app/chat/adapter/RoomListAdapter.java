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

/**
 * Room rows with name, rounded avatar, member count badge and a live indicator.
 */
public class RoomListAdapter extends BaseRecyclerAdapter {

    public RoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        BaseRoomInfo room = (BaseRoomInfo) items.get(position);

        holder.setText(R.id.tv_content, room.getName());

        ((RequestBuilder) Glide.with(context).load(room.getAvatar())
                .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F))))
                .into((AppCompatImageView) holder.findView(2131297130));

        // The count badge shows only for a positive total; zero or negative hides it.
        if (room.getTotal() > 0) {
            holder.setVisible(2131298376, true);
            holder.setText(2131298376, String.valueOf(room.getTotal()));
        } else {
            holder.setVisible(2131298376, false);
        }
        // The live indicator shows only for a LiveRoomInfo whose online value is 1; other room
        // types always hide it.
        if ((room instanceof LiveRoomInfo) && ((LiveRoomInfo) room).getOnline() == 1) {
            holder.setVisible(2131297279, true);
            AppUtils.setImageUriWithAutoPlay((SimpleDraweeView) holder.findView(2131297166), UriUtil.getUriForResourceId(2131755020), true);
        } else {
            holder.setVisible(2131297279, false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, so the ids looked up in onBindViewHolder must exist in
        // it.
        return ItemViewHolder.create(context, parent, 2131493197);
    }
}
