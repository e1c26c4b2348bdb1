/*
 * Renders a ranking list in which each row's rank comes only from its adapter position. The items
 * must therefore already be sorted in rank order. Each row shows an avatar and a nickname.
 * Positions 0 to 2 get their own avatar backgrounds and badge images; every later row gets a
 * white-tinted oval showing its number in black.
 */
package app.live.complain;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

public class RoomRankAdapter extends BaseRecyclerAdapter {
    public RoomRankAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        RoomMember item = (RoomMember) items.get(position);

        SimpleDraweeView avatar = viewHolder.findView(R.id.iv_rank_avatar);
        AppCompatTextView numberHeader = viewHolder.findView(R.id.atv_NumberHeader);
        AppUtils.setImageUrl(avatar, item.getAvatar());
        viewHolder.setText(R.id.tv_rank_nickname, item.getNickname());

        // Cleared on every bind because a holder may be recycled from a row ranked fourth or
        // lower. Without this, that row's white tint would stay over a top-three badge image.
        numberHeader.setBackgroundTintList(null);
        // The first three places get a badge image, the others show their rank number
        switch(position) {
            case 0:
                avatar.setBackground(context.getResources().getDrawable(R.drawable.icon_rank_1_bg));
                numberHeader.setBackgroundResource(R.mipmap.icon_rank_1);
                // Text is cleared so a recycled holder shows no leftover rank number on top of the
                // badge.
                numberHeader.setText(null);
                break;
            case 1:
                avatar.setBackground(context.getResources().getDrawable(R.drawable.icon_rank_2_bg));
                numberHeader.setBackgroundResource(R.mipmap.icon_rank_2);
                numberHeader.setText(null);
                break;
            case 2:
                avatar.setBackground(context.getResources().getDrawable(R.drawable.icon_rank_2_3_bg));
                numberHeader.setBackgroundResource(R.mipmap.icon_rank_3);
                numberHeader.setText(null);
                break;
            default:
                // Ranks are one-based: position 3 shows "4" and position 9 shows "10". The
                // top-three cases leave the text colour unchanged, but their text is null, so
                // nothing shows in that colour.
                avatar.setBackground(context.getResources().getDrawable(R.drawable.icon_rank_2_3_bg));
                numberHeader.setBackgroundResource(R.drawable.depp_blue_oval_btn_shape);
                // The white tint and text colour are applied only here, in the numbered branch.
                numberHeader.setBackgroundTintList(ColorStateList.valueOf(0xffffffff));
                numberHeader.setTextColor(0xff000000);
                numberHeader.setText(String.valueOf(position + 1));
                break;
        }
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_room_rank);
    }
}
