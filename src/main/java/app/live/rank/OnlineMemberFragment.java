/*
 * Member list of type 1, using the ranking adapter. newInstance rejects a null room id and stores
 * it under CHAT_ROOM_ID for initView.
 */
package app.live.rank;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;

public class OnlineMemberFragment extends RoomMemberListFragment {
	public static OnlineMemberFragment newInstance(String chatRoomId) {
		Assertions.checkNotNull(chatRoomId);
		OnlineMemberFragment fragment = new OnlineMemberFragment();
		Bundle args = new Bundle();
		args.putString("CHAT_ROOM_ID", chatRoomId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getMemberType() {
		return 1;
	}
}
