/*
 * Member list of type 3, shown with the ranking adapter. newInstance rejects a null room id and
 * stores it under CHAT_ROOM_ID for initView to read.
 */
package app.live.rank;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;

public class ContributionFragment extends RoomMemberListFragment {
	public static ContributionFragment newInstance(String chatRoomId) {
		Assertions.checkNotNull(chatRoomId);
		ContributionFragment fragment = new ContributionFragment();
		Bundle args = new Bundle();
		args.putString("CHAT_ROOM_ID", chatRoomId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getMemberType() {
		return 3;
	}
}
