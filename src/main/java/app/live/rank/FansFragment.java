/*
 * Same setup as the other typed member lists, but asks for member type 2. The room id given to
 * newInstance must be non-null.
 */
package app.live.rank;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;

public class FansFragment extends RoomMemberListFragment {
	public static FansFragment newInstance(String chatRoomId) {
		Assertions.checkNotNull(chatRoomId);
		FansFragment fragment = new FansFragment();
		Bundle args = new Bundle();
		args.putString("CHAT_ROOM_ID", chatRoomId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getMemberType() {
		return 2;
	}
}
