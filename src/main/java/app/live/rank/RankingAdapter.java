/*
 * Binds ranked room members. The order cell shows a badge for positions 0 to 2 and the 1-based
 * rank number for all others. Each row also shows nickname, avatar and total gold coins with the
 * 金币 suffix.
 */
package app.live.rank;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

public class RankingAdapter extends BaseRecyclerAdapter<RoomMember> {
	public RankingAdapter(Context context) {
		super(context);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return ItemViewHolder.create(context, parent, R.layout.item_live_room_member_rank_info);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vh = (ItemViewHolder) holder;
		RoomMember item = items.get(position);
		AppCompatTextView orderView = vh.findView(R.id.order);
		// the first three places show a badge instead of a number
		if (position == 0) {
			// The text is cleared so a recycled row doesn't show an old rank number over the
			// badge.
			orderView.setText("");
			orderView.setBackgroundResource(R.mipmap.icon_live_rank_first);
		} else if (position == 1) {
			orderView.setText("");
			orderView.setBackgroundResource(R.mipmap.icon_live_rank_second);
		} else if (position == 2) {
			orderView.setText("");
			orderView.setBackgroundResource(R.mipmap.icon_live_rank_third);
		} else {
			// Example: position 3 shows "4". Setting background 0 removes a badge the recycled row
			// may still carry from a top-three bind.
			orderView.setText(String.valueOf(position + 1));
			orderView.setBackgroundResource(0);
		}
		setItemBackground(vh, position);
		vh.setText(R.id.user_name, item.getNickname());
		// The value is cast to int before 金币 is appended, so 1500 shows as 1500金币.
		vh.setText(R.id.sum_coin, (int) item.getTotalGoldCoin() + "金币");

		SimpleDraweeView draweeView = vh.findView(R.id.avatar);
		AppUtils.setImageUrl(draweeView, item.getAvatar());
	}
}
