/*
 * Binds room members into rows showing avatar, nickname and a clickable area. A tap on that area
 * passes the member's userId to onUserClick, which the owner assigns after building the adapter.
 */
package app.live.rank;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.core.SessionStore;
import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import io.reactivex.functions.Consumer;

public class MemberListAdapter extends BaseRecyclerAdapter<RoomMember> {
	/**
	 * Assigned by the owning fragment after construction. Each click hands it the userId of the
	 * row's member.
	 */
	public Consumer<String> onUserClick;

	public MemberListAdapter(Context context) {
		super(context);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return ItemViewHolder.create(context, parent, R.layout.item_live_room_online_member);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vh = (ItemViewHolder) holder;
		RoomMember item = items.get(position);
		// Applied on every bind, so a recycled row takes the background for its new position.
		setItemBackground(vh, position);
		SimpleDraweeView draweeView = vh.findView(R.id.avatar);
		AppUtils.setImageUrl(draweeView, item.getAvatar());
		vh.setText(R.id.user_name, item.getNickname());
		// hidden for existing friends and for the current user
		vh.setVisible(R.id.click_layout, item.getIsFriend() != 1
				&& !item.userId.equals(SessionStore.instance.authToken));
		// The listener is set again on every bind, so a recycled row reports the member it shows
		// now, not one it showed before.
		AppUtils.setThrottledClickListener(vh.findView(R.id.click_layout), v -> {
			AppUtils.invokeConsumerSafely(onUserClick, item.userId);
		});
	}
}
