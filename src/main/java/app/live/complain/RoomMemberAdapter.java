/*
 * Shows room members as rows with a background, nickname and avatar. A tap on the atv_Report view
 * hands this adapter and the member in that row to listener. Rows use the
 * item_room_complain_member layout.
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

public class RoomMemberAdapter extends BaseRecyclerAdapter<RoomMember> {
    /**
     * Public and unset by the adapter, so a caller assigns it. Each tap reads the current value,
     * so it can be replaced at any time.
     */
    public BiConsumer<RoomMemberAdapter, RoomMember> listener;

    public RoomMemberAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        RoomMember user = items.get(position);

        setItemBackground(viewHolder, position);
        viewHolder.setText(R.id.tv_Name, user.getNickname());
        AppUtils.setImageUrl((SimpleDraweeView) viewHolder.findView(R.id.sdv_Avatar), user.getAvatar());
        viewHolder.setOnClickListener(R.id.atv_Report, v -> {
            // The position is read at click time rather than captured at bind time. That way the
            // member still matches the row after items shift without a rebind.
            AppUtils.invokeBiConsumerSafely(listener, this, getItem(viewHolder.getAdapterPosition()));
        });
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_room_complain_member);
    }
}
