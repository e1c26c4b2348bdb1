/*
 * Binds chat-room cards. Each card shows a cover image, the room name, a member count, a
 * horizontal strip of member avatars, and a ViewFlipper that cycles through the room's recent
 * messages. Every bind rebuilds the flipper pages and creates a fresh avatar adapter, so the
 * message pages and avatars of a recycled card's previous room are replaced. Voice messages show a
 * play icon and their duration, and other messages show their text. Clicks go to the public
 * itemClickListener field, which is read at click time.
 */
package app.room.join.list;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.ChatRoomListBean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.BaseRecyclerAdapter;

import java.util.List;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.digit.input.ItemViewHolder;
import app.util.MediaUtils;
import com.bumptech.glide.Glide;

public class ChatRoomListAdapter extends BaseRecyclerAdapter<ChatRoomListBean.ListBean> {

    /**
     * Returning true opts this list into the base adapter's deduplication.
     */
    @Override
    public boolean isDeduplicated() {
        return true;
    }

    @Override
    public synchronized int getItemCount() {
        return super.getItemCount();
    }

    public ChatRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ViewFlipper viewFlipper = viewHolder.itemView.findViewById(R.id.ihcrl_message_list);
        RecyclerView rvAvatars = viewHolder.itemView.findViewById(R.id.ihcrl_user_header_list);
        ImageView imageView = viewHolder.findView(R.id.ihcrl_image);
        TextView tvTitle = viewHolder.findView(R.id.ihcrl_title);
        TextView tvDesc = viewHolder.findView(R.id.ihcrl_user_count);

        tvTitle.getPaint().setFakeBoldText(true);

        // 复用的条目先清掉旧的消息视图
        viewFlipper.removeAllViews();

        // Adds one flipper page per history entry. An empty history leaves the flipper with no
        // pages.
        for (int i = 0; i < items.get(position).getMsgHis().size(); i++) {

            ChatRoomListBean.ListBean.MsgHisBean msgHisBean = items.get(position).getMsgHis().get(i);
            // Inflated without a parent, so the flipper supplies the layout params when addView
            // runs.
            View view = View.inflate(context, R.layout.item_home_flipper, null);
            ImageView ivAvatar = view.findViewById(R.id.ihf_img);
            TextView tvMsgContent = view.findViewById(R.id.ihf_tv);
            ImageView ivRecordPlay = view.findViewById(R.id.ihf_icon_voice);
            TextView tvDuration = view.findViewById(R.id.ihf_voice_length);

            // Requires each message's user to have at least one avatar. Entry 0 is used.
            String header = msgHisBean.getUser().getAvatars().get(0).getAvatar();
            Glide.with(context)
                    .load(header)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivAvatar);

            // Only the exact type "RC:VcMsg" gets the voice layout, so getObjectName must be
            // non-null. Both branches set the visibility of all three views explicitly.
            if (msgHisBean.getObjectName().equals("RC:VcMsg")) {
                tvMsgContent.setVisibility(View.GONE);
                ivRecordPlay.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
                // Shows the duration followed by two apostrophes, so 5 appears as 5''.
                tvDuration.setText(TextUtils.concat(String.valueOf(msgHisBean.getDuration()), "''"));
            } else {
                tvMsgContent.setVisibility(View.VISIBLE);
                ivRecordPlay.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);
                tvMsgContent.setText(msgHisBean.getTxt());
            }

            viewFlipper.addView(view);
        }

        // 开始播放轮播
        viewFlipper.setFlipInterval(2000);
        viewFlipper.startFlipping();
        // Pages change every 2000 ms. startFlipping begins cycling now, and auto-start makes the
        // ViewFlipper start again whenever it is attached to a window.
        viewFlipper.setAutoStart(true);
        viewFlipper.isAutoStart();

        List<ChatRoomListBean.ListBean.UsersBean> avatars = items.get(position).getUsers();

        // A fresh avatar adapter on each bind keeps a recycled row from showing the previous
        // room's members.
        BaseRecyclerAdapter<ChatRoomListBean.ListBean.UsersBean> recyclerAdapter = new ChatRoomAvatarAdapter(this, context);
        recyclerAdapter.setItems(avatars);

        rvAvatars.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvAvatars.setAdapter(recyclerAdapter);

        // Decorations stay on a recycled RecyclerView and their offsets add up. This check adds
        // the spacing decoration once; adding it on every bind would stack the shifts, so two
        // would pull each avatar 12dp.
        if (rvAvatars.getItemDecorationCount() == 0){
            rvAvatars.addItemDecoration(new ItemSpacingDecoration(this));
        }

        String header = items.get(position).getAvatar();
        // The cover is loaded only for a non-empty URL, center-cropped and then rounded to 16dp
        // corners.
        if (!TextUtils.isEmpty(header)) {
            Glide.with(context).load(header)
                    .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(16.0f)))
                    .into(imageView);
        }

        tvTitle.setText(items.get(position).getName());
        // Shows the total as 等N人在聊, so 12 gives 等12人在聊.
        tvDesc.setText(TextUtils.concat("等", String.valueOf(items.get(position).getTotal()), "人在聊"));

        // position is the one from this bind. The field is read only when a click happens, so a
        // listener set after binding still receives the event.
        holder.itemView.setOnClickListener((view) -> {
            OnItemClickListener listener = itemClickListener;
            if (listener != null) {
                listener.onItemClick(position, imageView);
            }
        });

    }

    /**
     * Receives the clicked row's index and its cover image view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ImageView imageView);
    }

    /**
     * Null means clicks are ignored.
     */
    public OnItemClickListener itemClickListener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_home_chat_room_list);
    }
}
