/*
 * Shared base for typed member lists. initView stores the CHAT_ROOM_ID argument. Each load asks
 * the repository for members of the subclass's getMemberType in that room, using the page and size
 * passed in. Rows are shown with a RankingAdapter.
 */
package app.live.rank;

import ai.obneren.yogo.ui.bean.RoomMember;

import android.view.View;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.wallet.BaseRecyclerAdapter;

import java.util.List;

import io.reactivex.Observable;

public abstract class RoomMemberListFragment extends BaseRoomMemberFragment<RoomMember> {
	public String roomId;

	public abstract int getMemberType();

	@Override
	public Observable<List<RoomMember>> loadMembers(int page, int size) {
		return ChatRoomRepository.getInstance().getRoomMembers(roomId, getMemberType(), page, size);
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// Set after super.initView, and loadMembers uses it, so it must be set before the first
		// load runs.
		roomId = getArguments().getString("CHAT_ROOM_ID");
	}

	@Override
	public BaseRecyclerAdapter<RoomMember> createAdapter() {
		return new RankingAdapter(getContext());
	}
}
