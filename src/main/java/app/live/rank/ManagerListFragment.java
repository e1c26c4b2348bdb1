/*
 * Lists room members of type 2 with MemberListAdapter. A tap on a row's click area posts a
 * UniversalEvent with code 53 and that member's userId on the default EventBus.
 */
package app.live.rank;

import ai.obneren.yogo.ui.bean.RoomMember;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.UniversalEvent;

import com.google.android.exoplayer2.util.Assertions;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.wallet.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

public class ManagerListFragment extends BaseRoomMemberFragment<RoomMember> {
	public String roomId;

	public static ManagerListFragment newInstance(String chatRoomId) {
		Assertions.checkNotNull(chatRoomId);
		ManagerListFragment fragment = new ManagerListFragment();
		Bundle args = new Bundle();
		args.putString("CHAT_ROOM_ID", chatRoomId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// Read after super.initView, and loadMembers needs it set before its first call.
		roomId = getArguments().getString("CHAT_ROOM_ID");
		((MemberListAdapter) adapter).onUserClick = userId -> {
			EventBus.getDefault().post(new UniversalEvent(53, userId));
		};
	}

	@Override
	public BaseRecyclerAdapter<RoomMember> createAdapter() {
		// initView casts the adapter to MemberListAdapter, so this must keep returning that type.
		return new MemberListAdapter(getContext());
	}

	@Override
	public Observable<List<RoomMember>> loadMembers(int page, int size) {
		// Only page 1 reaches the repository, always with page 1 and size 500, and the requested
		// size is not used. Any later page, for example page 2, gets an empty list.
		if (page == 1) {
			return ChatRoomRepository.getInstance().getRoomMembers(roomId, 2, 1, 500);
		} else {
			return Observable.just(new ArrayList<>());
		}
	}
}
