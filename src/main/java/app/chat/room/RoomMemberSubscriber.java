/*
 * Copies the role tag of a fetched RoomMember into the static field GlobalContact.ROOM_SIGN, which
 * every reader of that field sees. A failure leaves the field unchanged.
 */
package app.chat.room;

import ai.obneren.yogo.ui.bean.RoomMember;

import androidx.fragment.app.GlobalContact;

import api.ResultCallback;

public class RoomMemberSubscriber extends ResultCallback {
    public RoomMemberSubscriber(ChatRoomPresenter chatRoomPresenter) {

    }

    @Override
    public void onSuccess(Object o) {
        GlobalContact.ROOM_SIGN = ((RoomMember) o).getRoleTag();
    }

    @Override
    public void onFailure(String errorMessage) {

    }
}
