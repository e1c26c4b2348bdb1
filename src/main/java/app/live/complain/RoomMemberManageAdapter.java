/*
 * Shows room members for management as rows with a background, nickname and avatar, using the
 * item_member_manager layout. A tap on the atv_OpMgr view hands this adapter and that row's member
 * to listener. The adapter is raw-typed, so items are cast to RoomMember on each read.
 */
package app.live.complain;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import io.reactivex.functions.BiConsumer;

public class RoomMemberManageAdapter extends BaseRecyclerAdapter {
    public BiConsumer<RoomMemberManageAdapter, RoomMember> listener;

    public RoomMemberManageAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // A list element that is not a RoomMember throws ClassCastException during binding.
        RoomMember user = (RoomMember) items.get(position);
        setItemBackground(viewHolder, position);
        viewHolder.setText(R.id.tv_Name, user.getNickname());
        AppUtils.setImageUrl((SimpleDraweeView) viewHolder.findView(R.id.sdv_Avatar), user.getAvatar());
        viewHolder.setOnClickListener(R.id.atv_OpMgr, v -> {
            // The position is read when the tap happens, so the member is right even if rows moved
            // since binding. getItem returns an untyped value, so it is cast again here.
            AppUtils.invokeBiConsumerSafely(listener, this, (RoomMember) getItem(viewHolder.getAdapterPosition()));
        });
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_member_manager);
    }
}
